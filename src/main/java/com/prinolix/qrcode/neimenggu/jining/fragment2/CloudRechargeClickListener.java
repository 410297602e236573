/*
 * Click listener that sends a logged-in user to ActivityCloudRechargeCard and anyone else to
 * ActivityLogin. The login flag is read from the hosting activity's login preferences on every
 * tap.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.activity.ActivityCloudRechargeCard;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityLogin;

class CloudRechargeClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    CloudRechargeClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        //公交卡充值
        if (fragment.activity.sharePreferenceLogin.getLoginStatus()) {
            fragment.activity.transAty(ActivityCloudRechargeCard.class);
        } else {
            fragment.activity.transAty(ActivityLogin.class);
        }
    }// 公交卡充值
}
