/*
 * Click listener that opens the dialer with a tel: URI built from the myself_service_phone string.
 * ACTION_DIAL only fills in the number and does not place the call.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.R;

class CallClickListener implements View.OnClickListener {
    final MyselfFragment fragment;

    CallClickListener(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fragment.getString(R.string.myself_service_phone)));
        fragment.startActivity(intent);
    }// 客服电话
}
