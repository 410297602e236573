/*
 * Permission callback for choosing an image from the album in ActivityTitleWeb. When denied, it
 * cancels the pending file chooser and shows the no-permission alert. When granted, it opens the
 * album with request code 110, which differs from the camera's 100.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.utils.ImagePicker;
import com.prinolix.qrcode.neimenggu.jining.utils.PermissionUtils;

class TitleWebFilePermission implements PermissionUtils.PermissionCallback
{

    final ActivityTitleWeb activity;

    TitleWebFilePermission(ActivityTitleWeb activity)
    {
        this.activity = activity;
    }

    public void denied()
    {
        // Cancelling first ends the WebView's pending chooser request before the alert is shown.
        activity.cancelFileChooser();
        activity.showExceptionAlertDialogForPermission(activity.getString(R.string.app_no_permission));
    }

    public void granted()
    {
        ImagePicker.openAlbum(activity, 110);
    }
}
