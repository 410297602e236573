/*
 * Click listener that keeps the download URL from the version check and hands it to the settings
 * activity's download method when tapped.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.view.View;

class DownloadClickListener implements View.OnClickListener {
    final ActivitySettings activity;
    final String url;

    DownloadClickListener(ActivitySettings activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        activity.download(url);
    }
}
