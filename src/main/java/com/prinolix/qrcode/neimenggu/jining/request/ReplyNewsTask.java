/*
 * Runnable holding ReplyNewsPresenter's head and comment body; run() sends the reply request and
 * subscribes a ReplyNewsObserver tied to this task.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.ReplyToNewsBody;

class ReplyNewsTask implements Runnable {
    final ReplyNewsPresenter presenter;
    final Head head;
    final ReplyToNewsBody requestBody;

    ReplyNewsTask(ReplyNewsPresenter presenter, Head head, ReplyToNewsBody requestBody) {
        this.presenter = presenter;
        this.head = head;
        this.requestBody = requestBody;
    }

    @Override
    public void run() {
        // Runs on the presenter's new thread; the observer decides success from the Ack's response
        // code, not from mere delivery.
        QrcodeRequest.Companion.getInstance("https://transit-api.example/AppServer/").replyToNews(this.head, this.requestBody).subscribe(new ReplyNewsObserver(this));
    }
}
