/*
 * Carries one unified-order header and body for its UnifiedOrderRequester. run subscribes the
 * unifiedOrder call with a UnifiedOrderObserver, which uses this task's requester field to reach
 * the activity and listener.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.UnifiedOrderRequestBody;

class UnifiedOrderTask implements Runnable {
    final UnifiedOrderRequester requester;
    final Head head;
    final UnifiedOrderRequestBody body;

    UnifiedOrderTask(UnifiedOrderRequester requester, Head head, UnifiedOrderRequestBody body) {
        this.requester = requester;
        this.head = head;
        this.body = body;
    }

    @Override
    public void run() {
        QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/").unifiedOrder(head, body).subscribe(new UnifiedOrderObserver(this));
    }
}
