/*
 * Builds and shows the privacy popup on ActivityMain. It sets up the clickable agreement text and
 * gives the popup's buttons their listeners. Each listener keeps this runnable so it can reach the
 * activity.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.graphics.Color;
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
        PrivacyPopup popup = new PrivacyPopup(activity);
        String privacyLinkText = "我已仔细阅读并接受《" + activity.getResources().getString(R.string.app_name) + "隐私协议》";
        // Index 9 is the "《" in "我已仔细阅读并接受《", so the link span runs from the bracket to the end of
        // the text and includes the app name.
        popup.privacyText.setText(CommonUtils.createLinkText(privacyLinkText, activity.getResources().getColor(R.color.app_theme), 9, privacyLinkText.length(), new PrivacyLinkClickListener(this)));
        // Without LinkMovementMethod the clickable span would not receive taps.
        popup.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        // The transparent highlight hides the selection color that a tapped link would otherwise
        // show.
        popup.privacyText.setHighlightColor(Color.TRANSPARENT);
        popup.negativeButton.setOnClickListener(new PrivacyPermissionClickListener(this, popup));
        popup.positiveButton.setOnClickListener(new PrivacyAgreeClickListener(this, popup));
        popup.showAtCenter(activity);
    }
}
