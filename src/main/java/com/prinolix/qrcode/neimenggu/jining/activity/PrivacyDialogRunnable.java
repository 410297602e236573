package com.prinolix.qrcode.neimenggu.jining.activity;

import android.text.method.LinkMovementMethod;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.popup.PrivacyPopup;
import com.prinolix.qrcode.neimenggu.jining.utils.CommonUtils;

class PrivacyDialogRunnable implements Runnable {
    final ActivityMain activity;

    PrivacyDialogRunnable(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PrivacyPopup d = new PrivacyPopup(activity);
        String exitText = "我已仔细阅读并接受《" + activity.getResources().getString(R.string.app_name) + "隐私协议》";
        d.privacyText.setText(CommonUtils.createLinkText(exitText, activity.getResources().getColor(R.color.app_theme), 9, exitText.length(), new PrivacyExitClickListener(this)));
        d.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        d.privacyText.setHighlightColor(0);
        d.negativeButton.setOnClickListener(new PrivacyPermissionClickListener(this, d));
        d.positiveButton.setOnClickListener(new PrivacyAgreeClickListener(this, d));
        d.showAtCenter(activity);
    }
}
