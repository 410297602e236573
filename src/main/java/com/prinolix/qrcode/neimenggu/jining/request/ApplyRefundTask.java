/*
 * Runnable that sends a refund application built by ApplyRefundPresenter and routes the reply to
 * ApplyRefundObserver.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.ApplyRefundBody;
import com.valteren.whpe.qrcode.bean.request.Head;

class ApplyRefundTask implements Runnable {
    final ApplyRefundPresenter owner;
    final Head head;
    final ApplyRefundBody requestBody;

    ApplyRefundTask(ApplyRefundPresenter presenter, Head head, ApplyRefundBody body) {
        this.owner = presenter;
        this.head = head;
        this.requestBody = body;
    }

    @Override
    public void run() {
        // The request is started from run(), so it begins on whatever thread runs this task; the
        // observer gets this task so it can reach owner.
        QrcodeRequest.Companion.getInstance("https://transit-api.example/AppServer/").applyRefund(this.head, this.requestBody).subscribe(new ApplyRefundObserver(this));
    }
}
