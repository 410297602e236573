/*
 * Runs on the UI thread to interpret a refund Ack flattened into a list. Entry 0 is read as a
 * status code, entry 1 as the error text, and the presence of entry 2 marks a finished refund.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.text.TextUtils;

import com.valteren.whpe.qrcode.bean.ack.Ack;
import com.prinolix.qrcode.neimenggu.jining.utils.Logger;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

import java.util.ArrayList;

class ApplyRefundSuccessTask implements Runnable {
    final ApplyRefundObserver observer;
    final Ack ack;

    ApplyRefundSuccessTask(ApplyRefundObserver observer, Ack ack) {
        this.observer = observer;
        this.ack = ack;
    }

    @Override
    public void run() {
        ArrayList<String> dataList = JsonParser.ackToList(this.ack);
        // The list needs at least three entries, or get(2) throws here before any callback fires.
        Logger.log("申请退款信息=" + dataList.get(2));
        // Fires before the status branches, so every ack outcome reports onRefundApplied first.
        observer.task.owner.callback.onRefundApplied();
        //成功回调
        if (TextUtils.equals(dataList.get(0), "01")) {
            if (dataList.get(2) != null) {
                observer.task.owner.callback.onRefundFinished();
            } else {
                observer.task.owner.callback.onRefundError(dataList.get(1));
            }
        } else if (TextUtils.equals(dataList.get(0), "24")) {
            observer.task.owner.callback.onRefundError(dataList.get(1));
        } else {
            //自检报错处理
            ((ParentActivity) (observer.task.owner.activity)).checkAllUpadate(dataList.get(0), dataList);
        }
    }
}
