/*
 * Opens the privacy page through Navigator when the link in the privacy popup is tapped. It leaves
 * the popup open.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.utils.Navigator;

class PrivacyLinkClickListener implements View.OnClickListener {
    final PrivacyDialogRunnable runnable;

    PrivacyLinkClickListener(PrivacyDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {
        Navigator.openPrivacyPage(runnable.activity);
    }
}
