/*
 * Runnable that sends one SMS-code query on the thread VerifyCodePresenter starts. It passes the
 * head and body it was given to QrcodeRequest.querySms and subscribes a VerifyCodeObserver built
 * around this task, so the observer can reach the presenter.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.QuerySmsRequestBody;

class VerifyCodeTask implements Runnable {
    final VerifyCodePresenter presenter;

    final Head head;

    final QuerySmsRequestBody body;

    VerifyCodeTask(VerifyCodePresenter presenter, Head head, QuerySmsRequestBody body) {
        this.presenter = presenter;
        this.head = head;
        this.body = body;
    }

    @Override
    public void run() {
        QrcodeRequest.Companion.getInstance("https://qrcode-server.example/AppServer/").querySms(
                this.head,
                this.body
        ).subscribe(new VerifyCodeObserver(this));
    }
}
