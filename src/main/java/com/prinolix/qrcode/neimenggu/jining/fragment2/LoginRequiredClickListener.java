/*
 * Handles taps on entries that need a signed-in user. It opens ActivityLogin only when the saved
 * login status is false and does nothing when the user is already signed in.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.activity.ActivityLogin;

class LoginRequiredClickListener implements View.OnClickListener {
    final MyselfFragment fragment;

    LoginRequiredClickListener(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.activity.sharePreferenceLogin.getLoginStatus()) {
            fragment.activity.transAty(ActivityLogin.class);
        }
    }
}
