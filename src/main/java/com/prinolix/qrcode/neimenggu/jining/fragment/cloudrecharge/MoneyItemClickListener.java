/*
 * Handles taps on the amount list of CloudRechargeCardFragment. It marks the tapped row selected,
 * refreshes the amount adapter, then passes the row position to the fragment's setSelectedMoney.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment.cloudrecharge;

import android.view.View;
import android.widget.AdapterView;

class MoneyItemClickListener implements AdapterView.OnItemClickListener {

    final CloudRechargeCardFragment fragment;

    MoneyItemClickListener(CloudRechargeCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        view.setSelected(true);
        fragment.moneyAdapter.notifyDataSetChanged();
        fragment.setSelectedMoney(position);
    }
}
