/*
 * Reads the login flag through the host activity's sharePreferenceLogin and opens ActivityLogin
 * via transAty only when the flag reports not logged in. A tap while logged in has no effect.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.activity.ActivityLogin;

/** 头像点击监听：未登录时跳转登录页 */
class LoginCheckClickListener implements View.OnClickListener {

    final MyselfFragment fragment;

    LoginCheckClickListener(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.activity.sharePreferenceLogin.getLoginStatus()) {
            fragment.activity.transAty(ActivityLogin.class);
        }
    }
}
