/*
 * Click handler that, when its view is tapped, asks the owning purse screen to switch to the
 * pay-purse screen.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.view.View;

class MypurseToPayClickListener implements View.OnClickListener {
    final ActivityMypurse activity;

    MypurseToPayClickListener(ActivityMypurse activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.transAty(ActivityPayPurse.class);
    }
}
