/*
 * Handles taps on the settings entry of MyselfFragment by opening ActivitySettings through the
 * host activity, without checking login status.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.activity.ActivitySettings;

class SettingsClickListener implements View.OnClickListener {
    final MyselfFragment fragment;

    SettingsClickListener(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.activity.transAty(ActivitySettings.class);
    }// 设置
}
