/*
 * Closes the whole page by finishing the fragment's host activity. It relies on the fragment's
 * activity field, which is set in onViewCreated.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment.cloudrecharge;

import android.view.View;

class FragmentFinishClickListener implements View.OnClickListener {

    final CloudRechargeSuccessFragment fragment;

    FragmentFinishClickListener(CloudRechargeSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.activity.finish();
    }
}
