/*
 * Permission callback for taking a photo from ActivityTitleWeb. When denied, it cancels the
 * pending file chooser and shows the no-permission alert. When granted, it creates a target file
 * under Download, stores its URI on the activity and opens the camera with request code 100.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.utils.ImagePicker;
import com.prinolix.qrcode.neimenggu.jining.utils.PermissionUtils;

import java.io.File;

class TitleWebCameraPermission implements PermissionUtils.PermissionCallback {
    final ActivityTitleWeb activity;

    TitleWebCameraPermission(ActivityTitleWeb activity) {
        this.activity = activity;
    }

    public void denied() {
        activity.cancelFileChooser();
        activity.showExceptionAlertDialogForPermission(activity.getString(R.string.app_no_permission));
    }

    public void granted() {
        // The file name is the current thread's running time in milliseconds, with a ".jpg"
        // extension.
        File file = new File(Environment.getExternalStorageDirectory() + "/Download/" + SystemClock.currentThreadTimeMillis() + ".jpg");
        activity.imageUri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            activity.imageUri = FileProvider.getUriForFile(activity, "com.prinolix.qrcode.neimenggu.jining.fileprovider", file);
        ImagePicker.openCamera(activity, activity.imageUri, 100);
    }
}
