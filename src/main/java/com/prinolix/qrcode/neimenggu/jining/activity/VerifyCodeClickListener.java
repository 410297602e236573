/*
 * Click listener that trims the login activity's phone input and passes it to requestVerifyCode.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.view.View;

class VerifyCodeClickListener implements View.OnClickListener {
    final ActivityLogin activity;

    VerifyCodeClickListener(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestVerifyCode(activity.phoneInput.getText().toString().trim());
    }
}
