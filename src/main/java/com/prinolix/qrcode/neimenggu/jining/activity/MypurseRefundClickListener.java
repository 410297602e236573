/*
 * Click listener that opens ApplyForRefundsActivity with the purse activity's balance as an int
 * extra named "balance". The balance is read at click time, not when the listener is built.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.os.Bundle;
import android.view.View;

class MypurseRefundClickListener implements View.OnClickListener {
    final ActivityMypurse activity;

    MypurseRefundClickListener(ActivityMypurse activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("balance", activity.balance);
        activity.transAty(ApplyForRefundsActivity.class, bundle);
    }
}
