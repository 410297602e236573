package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.LoginRequestBody;

/**
 * Runnable that sends the login request with the given head and body through the shared
 * QrcodeRequest instance. It subscribes a LoginObserver that posts the result back to the
 * requester's activity.
 */
class LoginTask implements Runnable {
    final LoginRequester owner;

    final Head head;

    final LoginRequestBody body;
    LoginTask(LoginRequester loginRequester, Head head,LoginRequestBody body) {
        this.owner=loginRequester;
        this.head = head;
        this.body = body;
    }

    @Override
    public void run() {
        QrcodeRequest.Companion.getInstance("https://qrcode-server.example/AppServer/").login(
                this.head,
                this.body
        ).subscribe(new LoginObserver(this));
    }
}
