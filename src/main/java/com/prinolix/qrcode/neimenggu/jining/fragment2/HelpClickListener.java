/*
 * Opens the usage help page by passing the fixed id "4" and the title 使用帮助 to
 * Navigator.openNewsWeb, together with the fragment's activity.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.utils.Navigator;

class HelpClickListener implements View.OnClickListener {
    final MyselfFragment fragment;

    HelpClickListener(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Navigator.openNewsWeb(fragment.getActivity(),"4","使用帮助");
    }// 使用帮助
}
