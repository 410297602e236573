/*
 * Holds the header and body of one QR status query for a QrStatusPresenter. run subscribes the
 * queryCardInfo call with a QueryCardObserver, which gets back to the presenter through this
 * task's requester field.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.QrcodeStatusQueryRequestBody;

class QueryCardTask implements Runnable {
    final QrStatusPresenter requester;
    final Head head;
    final QrcodeStatusQueryRequestBody body;

    QueryCardTask(QrStatusPresenter requester, Head head, QrcodeStatusQueryRequestBody body) {
        this.requester = requester;
        this.head = head;
        this.body = body;
    }

    @Override
    public void run() {
        QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/").queryCardInfo(head, body).subscribe(new QueryCardObserver(this));
    }
}
