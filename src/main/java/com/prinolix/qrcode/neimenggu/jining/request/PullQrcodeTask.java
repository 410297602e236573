package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.PullQrcodeRequestBody;

/**
 * Runnable that sends the pull-QR-code request through the shared QrcodeRequest instance. It
 * subscribes a PullQrcodeObserver that returns the outcome to the owning PullQrcodeRequester's
 * activity and listener.
 */
class PullQrcodeTask implements Runnable {
    final PullQrcodeRequester owner;

    final Head head;

    final PullQrcodeRequestBody body;
    PullQrcodeTask( PullQrcodeRequester pullQrcodeRequester,Head head, PullQrcodeRequestBody body) {
        this.owner = pullQrcodeRequester;
        this.head = head;
        this.body = body;
    }

    @Override
    public void run() {
        QrcodeRequest.Companion.getInstance("https://qrcode-server.example/AppServer/").pullQrcode(
                this.head,
                this.body
        ).subscribe(new PullQrcodeObserver(this));
    }
}
