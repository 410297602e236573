/*
 * Click handler that moves the user from the refund-application screen to the refund-records
 * screen.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.view.View;

class RefundRecordsNavigateListener implements View.OnClickListener {
    final ApplyForRefundsActivity activity;

    RefundRecordsNavigateListener(ApplyForRefundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.transAty(RefundRecordsActivity.class);
        // Finishing the application screen keeps Back from returning to it.
        activity.finish();
    }
}
