/*
 * Runnable holding the head and body prepared by ConsumeDetailPresenter. When run, it sends the
 * consume-detail query through the QrcodeRequest client and subscribes a ConsumeDetailObserver
 * that reports back to the same presenter.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.ConsumeDetailRequestBody;
import com.valteren.whpe.qrcode.bean.request.Head;

class ConsumeDetailTask implements Runnable {
    final ConsumeDetailPresenter presenter;
    final Head head;
    final ConsumeDetailRequestBody requestBody;

    ConsumeDetailTask(ConsumeDetailPresenter presenter, Head head, ConsumeDetailRequestBody requestBody) {
        this.presenter = presenter;
        this.head = head;
        this.requestBody = requestBody;
    }

    @Override
    public void run() {
        // No scheduler is chosen here, so the delivery thread depends on the client; the observer
        // copes with that by posting to the UI thread.
        QrcodeRequest.Companion.getInstance("https://transit-api.example/AppServer/").consumeDetailQuery(this.head, this.requestBody).subscribe(new ConsumeDetailObserver(this));
    }
}
