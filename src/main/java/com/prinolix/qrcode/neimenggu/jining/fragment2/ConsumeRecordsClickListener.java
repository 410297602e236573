/*
 * Handles taps on the consumption records entry. It opens the records screen when the saved login
 * status is true and otherwise sends the user to ActivityLogin, so this handler never shows
 * records to a signed-out user.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.activity.ActivityConsumrecords;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityLogin;

class ConsumeRecordsClickListener implements View.OnClickListener {
    final MyselfFragment fragment;

    ConsumeRecordsClickListener(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        //消费记录
        if (fragment.activity.sharePreferenceLogin.getLoginStatus()) {
            fragment.activity.transAty(ActivityConsumrecords.class);
        } else {
            fragment.activity.transAty(ActivityLogin.class);
        }

    }// 消费记录
}
