/*
 * Handles the agree button of the privacy popup. The popup is closed only once its checkbox is
 * ticked.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;
import com.prinolix.qrcode.neimenggu.jining.popup.PrivacyPopup;
import com.prinolix.qrcode.neimenggu.jining.toast.ToastUtil;
import com.prinolix.qrcode.neimenggu.jining.utils.PreferenceUtils;

class PrivacyAgreeClickListener implements View.OnClickListener {
    final PrivacyDialogRunnable runnable;
    final PrivacyPopup dialog;

    PrivacyAgreeClickListener(PrivacyDialogRunnable runnable, PrivacyPopup dialog) {
        this.runnable = runnable;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With the box unticked the popup stays open and only a toast is shown.
        if (!dialog.privacyCheckBox.isChecked()){
            ToastUtil.show(runnable.activity,runnable.activity.getString(R.string.login_select_checkbox));
        }else {
            dialog.dismiss();
            // Saves the agreement under "isHaveAgreedPrivacy" before calling
            // ParentActivity.isGrantExternalRW. The decline path in PrivacyPermissionClickListener
            // makes that call without saving.
            PreferenceUtils.putBoolean(runnable.activity, "isHaveAgreedPrivacy", true);
            ParentActivity.isGrantExternalRW(runnable.activity);
        }
    }
}
