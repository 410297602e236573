/*
 * Handles taps on the wallet entry. A true saved login status opens ActivityMypurse, and otherwise
 * ActivityLogin opens instead, so this handler reaches the wallet screen only from a signed-in
 * state.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.activity.ActivityLogin;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityMypurse;

class PurseClickListener implements View.OnClickListener {
    final MyselfFragment fragment;

    PurseClickListener(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        //我的钱包
        if (fragment.activity.sharePreferenceLogin.getLoginStatus()) {
            fragment.activity.transAty(ActivityMypurse.class);
        } else {
            fragment.activity.transAty(ActivityLogin.class);
        }
    }// 我的钱包
}
