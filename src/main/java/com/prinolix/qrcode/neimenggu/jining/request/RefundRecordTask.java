/*
 * Runnable carrying RefundRecordPresenter's head and body; run() sends the refund-record query and
 * attaches a RefundRecordObserver that reaches back to the presenter.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.GetRefundRecordBody;
import com.valteren.whpe.qrcode.bean.request.Head;

class RefundRecordTask implements Runnable {
    final RefundRecordPresenter presenter;
    final Head head;
    final GetRefundRecordBody requestBody;

    RefundRecordTask(RefundRecordPresenter presenter, Head head, GetRefundRecordBody requestBody) {
        this.presenter = presenter;
        this.head = head;
        this.requestBody = requestBody;
    }

    @Override
    public void run() {
        // Runs on the thread started by queryRefundRecord; the returned subscription is not kept,
        // so nothing here can cancel it.
        QrcodeRequest.Companion.getInstance("https://transit-api.example/AppServer/").getRefundRecord(this.head, this.requestBody).subscribe(new RefundRecordObserver(this));
    }
}
