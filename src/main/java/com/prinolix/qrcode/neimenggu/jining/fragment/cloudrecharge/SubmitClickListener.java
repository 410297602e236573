/*
 * Validates the recharge form on the submit tap and calls the fragment's submitRecharge only when
 * every check passes; otherwise it shows one toast for the first failed check. Both card-number
 * fields are first copied into the fragment's cardNo and cardNoAgain, so those fields are updated
 * even when validation fails.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment.cloudrecharge;

import android.text.TextUtils;
import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.toast.ToastUtil;

class SubmitClickListener implements View.OnClickListener {

    final CloudRechargeCardFragment fragment;

    SubmitClickListener(CloudRechargeCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.cardNo = fragment.cardNoEdit.getText().toString();
        fragment.cardNoAgain = fragment.cardNoAgainEdit.getText().toString();
        if (!TextUtils.isEmpty(fragment.cardNo) && !TextUtils.isEmpty(fragment.cardNoAgain)) {
            if (!fragment.cardNo.equals(fragment.cardNoAgain)) {
                ToastUtil.show(fragment.context, fragment.getString(R.string.cloudrecharge_toast_pleasetwiceequals));
            } else if (fragment.cardNo.length() < 16) {
                ToastUtil.show(fragment.context, fragment.getString(R.string.cloudrecharge_toast_cardnoerror));
            } else if (TextUtils.isEmpty(fragment.selectedMoney)) {
                ToastUtil.show(fragment.context, fragment.getString(R.string.cloudrecharge_toast_pleaseselectmoney));
            } else {
                fragment.submitRecharge();
            }
        } else {
            ToastUtil.show(fragment.context, fragment.getString(R.string.cloudrecharge_toast_pleaseinput));
        }
    }
}
