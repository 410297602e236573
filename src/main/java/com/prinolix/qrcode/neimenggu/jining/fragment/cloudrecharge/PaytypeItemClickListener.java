/*
 * Handles taps on the payment-type list of CloudRechargeCardFragment by storing the tapped
 * position in its paytypeAdapter.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment.cloudrecharge;

import android.view.View;
import android.widget.AdapterView;

class PaytypeItemClickListener implements AdapterView.OnItemClickListener {

    final CloudRechargeCardFragment fragment;

    PaytypeItemClickListener(CloudRechargeCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is stored before the notify call, so the rows redrawn by
        // notifyDataSetChanged see the new choice.
        fragment.paytypeAdapter.setPaytypePosition(position);
        fragment.paytypeAdapter.notifyDataSetChanged();
    }
}
