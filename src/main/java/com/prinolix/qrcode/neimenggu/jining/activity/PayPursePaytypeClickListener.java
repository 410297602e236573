/*
 * Item listener for the payment-type list. It records the tapped position in the adapter and
 * refreshes it, so the selection state lives in the adapter rather than in the item views.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.view.View;
import android.widget.AdapterView;

class PayPursePaytypeClickListener implements AdapterView.OnItemClickListener {
    final ActivityPayPurse activity;

    PayPursePaytypeClickListener(ActivityPayPurse activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.paytypeAdapter.setPaytypePosition(position);
        activity.paytypeAdapter.notifyDataSetChanged();
    }
}
