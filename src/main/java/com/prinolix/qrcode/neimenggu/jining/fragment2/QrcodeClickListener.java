/*
 * Click listener for the ride code button. Logged-in users open ActivityQrcode and others open
 * ActivityLogin. The login flag is read from the hosting activity's preferences on every tap.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.activity.ActivityLogin;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityQrcode;

class QrcodeClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    QrcodeClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        //乘车码
        if (fragment.activity.sharePreferenceLogin.getLoginStatus()) {
            fragment.activity.transAty(ActivityQrcode.class);
        } else {
            fragment.activity.transAty(ActivityLogin.class);
        }
    }// 乘车码
}
