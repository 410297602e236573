/*
 * Handler that calls confirmOrder on the pay activity for every message it receives; the message's
 * what and payload are never read.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 支付宝支付结果：向服务器确认订单
 */
class PayPurseHandler extends Handler {
    final ActivityPayPurse activity;

    PayPurseHandler(ActivityPayPurse activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        activity.confirmOrder();
    }
}
