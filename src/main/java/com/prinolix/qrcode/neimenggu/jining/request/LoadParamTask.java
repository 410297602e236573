/*
 * Runnable that sends the load-parameter request from a background thread. It calls the shared
 * QrcodeRequest instance with the prepared head and body and subscribes a LoadParamObserver that
 * routes the response back to the requester.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.LoadQrParamConfigRequestBody;

class LoadParamTask implements Runnable {
    final Head head;
    final LoadQrParamConfigRequestBody body;
    final LoadParamRequester owner;
    LoadParamTask(LoadParamRequester loadParamRequester, Head head,LoadQrParamConfigRequestBody body){
        this.owner=loadParamRequester;
        this.head=head;
        this.body=body;
    }
    @Override
    public void run() {
        // The same base address is given to getInstance by every task shown here.
        QrcodeRequest.Companion.getInstance("https://qrcode-server.example/AppServer/").loadQrParam(
                this.head,
                this.body
        ).subscribe(new LoadParamObserver(this));
    }
}
