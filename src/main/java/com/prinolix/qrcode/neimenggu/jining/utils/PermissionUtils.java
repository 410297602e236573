/*
 * Asks for runtime permissions through RxPermissions and sends the result to a PermissionCallback
 * through the grant consumer, with errors going to a separate consumer.
 */
package com.prinolix.qrcode.neimenggu.jining.utils;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * PermissionUtils
 */
public class PermissionUtils {

    /**
     * Whether granted() or denied() runs is decided by PermissionGrantConsumer.
     */
    public interface PermissionCallback {
        void granted();

        void denied();
    }


    /**
     * Request Permissions
     *
     * @param activity           activity
     * @param permissionCallback PermissionCallback
     * @param permission         permissions
     */
    @SuppressLint("CheckResult")
    public static void requestPermissions(FragmentActivity activity, PermissionCallback permissionCallback, final String... permission) {
        // The returned subscription is dropped, which is why CheckResult is suppressed.
        new RxPermissions(activity)
                .request(permission).subscribe(new PermissionGrantConsumer(permissionCallback), new PermissionErrorConsumer());
    }
}
