/*
 * RxJava consumer that turns a permission result into a callback: granted() for true and denied()
 * for false. It does nothing when it was built with a null callback.
 */
package com.prinolix.qrcode.neimenggu.jining.utils;

import io.reactivex.functions.Consumer;

final class PermissionGrantConsumer implements Consumer<Boolean> {

    final PermissionUtils.PermissionCallback callback;

    PermissionGrantConsumer(PermissionUtils.PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {
            if (callback != null) {
                callback.granted();
            }
        } else {
            if (callback != null) {
                callback.denied();
            }
        }
    }
}
