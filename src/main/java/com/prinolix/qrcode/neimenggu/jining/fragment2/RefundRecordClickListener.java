/*
 * Routes a tap using the login flag from the host activity's sharePreferenceLogin. A logged-in
 * user gets RefundRecordsActivity, started from the fragment; anyone else goes to login through
 * Navigator.openLogin.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.content.Intent;
import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.activity.RefundRecordsActivity;
import com.prinolix.qrcode.neimenggu.jining.utils.Navigator;

/** 退款记录点击监听：已登录跳转退款记录；未登录跳转登录页 */
class RefundRecordClickListener implements View.OnClickListener {

    final MyselfFragment fragment;

    RefundRecordClickListener(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.activity.sharePreferenceLogin.getLoginStatus()) {
            fragment.startActivity(new Intent(fragment.getActivity(), RefundRecordsActivity.class));
        } else {
            Navigator.openLogin(fragment.activity);
        }
    }
}
