/*
 * Runs one Alipay payment off the main thread and reports the outcome through a Handler.
 * PayUtil.payByAlipay starts it on a new thread.
 */
package com.prinolix.qrcode.neimenggu.jining.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayPayTask implements Runnable {
    static final int SDK_PAY_FLAG = 1;

    final Activity activity;
    final String orderInfo;
    final Handler handler;

    AlipayPayTask(Activity activity, String orderInfo, Handler handler) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.handler = handler;
    }

    @Override
    public void run() {
        // payV2 returns only after the payment flow ends, which is why this runs on its own
        // thread.
        Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
        Message msg = new Message();
        // The constant 1 lets the receiving Handler tell this result apart from its other
        // messages; obj carries the result map.
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        handler.sendMessage(msg);
    }
}
