/*
 * Click listener that starts order submission by calling submitOrder on the pay activity.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.view.View;

class PayPurseSubmitClickListener implements View.OnClickListener {
    final ActivityPayPurse activity;

    PayPurseSubmitClickListener(ActivityPayPurse activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitOrder();
    }
}
