/*
 * Handles taps on the about entry of MyselfFragment by opening ActivityAboutUs through the
 * fragment's host activity, with no login check.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.activity.ActivityAboutUs;

class AboutUsClickListener implements View.OnClickListener {
    final MyselfFragment fragment;

    AboutUsClickListener(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.activity.transAty(ActivityAboutUs.class);
    }// 关于
}
