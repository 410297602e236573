/*
 * Handles taps on entries whose only effect is a toast. It shows the app_function_notopen string
 * using the fragment's context and navigates nowhere.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.toast.ToastUtil;

class NotOpenClickListener implements View.OnClickListener {
    final MyselfFragment fragment;

    NotOpenClickListener(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ToastUtil.show(fragment.context, fragment.getString(R.string.app_function_notopen));
    }
}
