/*
 * Wraps a dialog button's click: it dismisses the owning AlertDialog, then runs the caller's
 * listener if one was given.
 */
package com.prinolix.qrcode.neimenggu.jining.view;

import android.view.View;

class AlertButtonClickListener implements View.OnClickListener {
    final AlertDialog alertDialog;
    final View.OnClickListener listener;

    AlertButtonClickListener(AlertDialog alertDialog, View.OnClickListener listener) {
        this.alertDialog = alertDialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so the dialog is gone even when the listener is null or throws.
        alertDialog.dialog.dismiss();
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
