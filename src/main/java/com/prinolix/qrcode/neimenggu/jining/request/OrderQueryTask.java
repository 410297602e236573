/*
 * Pairs one order-query header and body with its requester. run subscribes the server's queryOder
 * call and sends the reply to an OrderQueryObserver, which reaches the requester's activity and
 * listener through this task.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.OrderQueryRequestBody;

class OrderQueryTask implements Runnable {
    final OrderQueryRequester requester;
    final Head head;
    final OrderQueryRequestBody body;

    OrderQueryTask(OrderQueryRequester requester, Head head, OrderQueryRequestBody body) {
        this.requester = requester;
        this.head = head;
        this.body = body;
    }

    @Override
    public void run() {
        QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/").queryOder(head, body).subscribe(new OrderQueryObserver(this));
    }
}
