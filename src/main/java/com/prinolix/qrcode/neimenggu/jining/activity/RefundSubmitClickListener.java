/*
 * Click handler that reads the refund amount and reason fields and passes both to the screen's
 * submit method.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.view.View;

class RefundSubmitClickListener implements View.OnClickListener {
    final ApplyForRefundsActivity activity;

    RefundSubmitClickListener(ApplyForRefundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Text is trimmed, so whitespace-only input arrives as an empty string.
        String amountText = activity.amountInput.getText().toString().trim();
        String reason = activity.reasonInput.getText().toString().trim();
        activity.submitRefund(amountText, reason);
    }
}
