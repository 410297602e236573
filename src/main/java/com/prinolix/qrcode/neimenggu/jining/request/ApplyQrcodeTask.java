/*
 * Carries one QR card application (its header and body) to the background thread that
 * QrcodeApplyRequester starts. There, run subscribes the applyQrCard call and hands the result to
 * an ApplyCardObserver, which reaches the requester through this task.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.ApplyQrcodeRequestBody;
import com.valteren.whpe.qrcode.bean.request.Head;

class ApplyQrcodeTask implements Runnable {
    final QrcodeApplyRequester requester;
    final Head head;
    final ApplyQrcodeRequestBody body;

    ApplyQrcodeTask(QrcodeApplyRequester requester, Head head, ApplyQrcodeRequestBody body) {
        this.requester = requester;
        this.head = head;
        this.body = body;
    }

    @Override
    public void run() {
        QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/").applyQrCard(head, body).subscribe(new ApplyCardObserver(this));
    }
}
