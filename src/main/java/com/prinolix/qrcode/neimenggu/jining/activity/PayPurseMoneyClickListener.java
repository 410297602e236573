/*
 * Item listener for the recharge amount list. It marks the tapped view selected and stores the
 * string at the same position of the rechargecard_payunity_money array as selectedMoney. It then
 * refreshes the adapter, so item positions must line up with that array.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.view.View;
import android.widget.AdapterView;

import com.prinolix.qrcode.neimenggu.jining.R;

class PayPurseMoneyClickListener implements AdapterView.OnItemClickListener {
    final ActivityPayPurse activity;

    PayPurseMoneyClickListener(ActivityPayPurse activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        view.setSelected(true);
        activity.selectedMoney = activity.getResources().getStringArray(R.array.rechargecard_payunity_money)[position];
        activity.moneyAdapter.notifyDataSetChanged();
    }
}
