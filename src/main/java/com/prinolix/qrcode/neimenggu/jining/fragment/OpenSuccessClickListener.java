/*
 * Click listener that asks the fragment's hosting ActivityQrcode to reload the QR code status when
 * pressed.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment;

import android.view.View;

class OpenSuccessClickListener implements View.OnClickListener {
    final QrcodeExceptionFragment fragment;

    OpenSuccessClickListener(QrcodeExceptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment's activity field is read at click time, so it must already have been set by
        // onViewCreated.
        this.fragment.activity.reloadQrcodeStatus();
    }
}
