/*
 * Sends the user to login on every click by handing the ParentActivity it was built with to
 * Navigator.openLogin; the clicked view is ignored.
 */
package com.prinolix.qrcode.neimenggu.jining.parent;

import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.utils.Navigator;

class ReloginClickListener implements View.OnClickListener {
    final ParentActivity activity;

    ReloginClickListener(ParentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Navigator.openLogin(activity);
    }
}
