/*
 * Click listener that reads the login activity's phone and code inputs, trims each of them, and
 * passes both to requestLogin.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final ActivityLogin activity;

    LoginClickListener(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestLogin(activity.phoneInput.getText().toString().trim(), activity.codeInput.getText().toString().trim());
    }
}
