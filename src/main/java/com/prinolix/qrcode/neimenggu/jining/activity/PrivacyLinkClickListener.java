package com.prinolix.qrcode.neimenggu.jining.activity;

import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.utils.Navigator;

class PrivacyExitClickListener implements View.OnClickListener {
    final PrivacyDialogRunnable runnable;

    PrivacyExitClickListener(PrivacyDialogRunnable r) {
        runnable = r;
    }

    @Override
    public void onClick(View v) {
        Navigator.openPrivacyPage(runnable.activity);
    }
}
