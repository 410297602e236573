/*
 * Click listener that starts the settings screen's version check by calling checkVersion on the
 * activity it holds.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.view.View;

class CheckUpdateClickListener implements View.OnClickListener {
    final ActivitySettings activity;

    CheckUpdateClickListener(ActivitySettings activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkVersion();
    }
}
