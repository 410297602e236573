/*
 * Chrome client for ActivityTitleWeb that takes over the page's file chooser. It gives the
 * callback to the activity and requests the needed permissions, leaving the permission handlers
 * and onActivityResult to answer it later.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.Manifest;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.prinolix.qrcode.neimenggu.jining.utils.PermissionUtils;

/**
 * 网页选择文件：要求拍照时申请相机权限，否则申请相册（存储）权限
 */
class TitleWebChromeClient extends WebChromeClient {
    final ActivityTitleWeb activity;

    TitleWebChromeClient(ActivityTitleWeb activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Any pending callback is answered with null first, so an earlier request is not left
        // hanging when the new one replaces it.
        activity.cancelFileChooser();
        activity.fileChooserCallback = filePathCallback;
        if (fileChooserParams.isCaptureEnabled()) {
            PermissionUtils.requestPermissions(activity, new TitleWebCameraPermission(activity), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            PermissionUtils.requestPermissions(activity, new TitleWebFilePermission(activity), Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // Returning true tells WebView that the app will answer filePathCallback itself.
        return true;
    }
}
