/*
 * Click listener used by the permission dialog. It builds a package: URI from this app's own
 * package name and opens that app's page in the system settings.
 */
package com.prinolix.qrcode.neimenggu.jining.parent;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

class AppSettingsClickListener implements View.OnClickListener {
    final ParentActivity activity;

    AppSettingsClickListener(ParentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 去系统设置开启权限
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
    }
}
