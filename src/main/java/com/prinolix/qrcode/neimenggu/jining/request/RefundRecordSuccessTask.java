/*
 * Handles a refund-record reply. run turns the Ack into a string list and always calls
 * onRefundRecordFinished first. On code "01", a null entry at index 2 sends the message at index 1
 * instead. Otherwise index 2 is parsed as a RefundRecordResultBean, whose data is parsed again as
 * a RefundRecordBean, and that bean's list is delivered. Any other code is passed to the
 * activity's checkAllUpadate.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.valteren.whpe.qrcode.bean.ack.Ack;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.RefundRecordBean;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.RefundRecordResultBean;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

import java.util.ArrayList;

class RefundRecordSuccessTask implements Runnable {
    final RefundRecordObserver observer;
    final Ack ack;

    RefundRecordSuccessTask(RefundRecordObserver observer, Ack ack) {
        this.observer = observer;
        this.ack = ack;
    }

    @Override
    public void run() {
        ArrayList<String> data=JsonParser.ackToList(this.ack);
        // This reads index 2 before any check, so the list must hold at least three entries or it
        // throws.
        Log.e("YC","退款记录="+data.get(2));
        this.observer.task.presenter.callback.onRefundRecordFinished();
        if (TextUtils.equals(data.get(0),"01")){
            if (data.get(2)==null)
                this.observer.task.presenter.callback.onRefundRecordMessage(data.get(1));
            else {
                RefundRecordBean refundRecordBean = GsonUtils.fromJson(GsonUtils.fromJson(String.valueOf(data.get(2)), RefundRecordResultBean.class).getData(), RefundRecordBean.class);
                this.observer.task.presenter.callback.onRefundRecordsLoaded(refundRecordBean.getList());
            }
        }else{
            ((ParentActivity)this.observer.task.presenter.activity).checkAllUpadate(data.get(0),data);

        }
    }
}
