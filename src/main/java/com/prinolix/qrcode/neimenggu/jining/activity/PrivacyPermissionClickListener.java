/*
 * Handles the decline button of the privacy popup. It closes the popup and calls
 * ParentActivity.isGrantExternalRW without ticking the checkbox or saving the agreement flag.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;
import com.prinolix.qrcode.neimenggu.jining.popup.PrivacyPopup;

class PrivacyPermissionClickListener implements View.OnClickListener {
    final PrivacyDialogRunnable runnable;
    final PrivacyPopup dialog;

    PrivacyPermissionClickListener(PrivacyDialogRunnable runnable, PrivacyPopup dialog) {
        this.runnable = runnable;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ParentActivity.isGrantExternalRW(runnable.activity);
    }
}
