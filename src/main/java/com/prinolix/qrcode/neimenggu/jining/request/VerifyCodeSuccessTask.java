/*
 * Runs on the UI thread, parses the verification-code response into a list with
 * JsonParser.parseResponse and passes it to onVerifyCodeLoaded.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;

import java.util.ArrayList;

class VerifyCodeSuccessTask implements Runnable {
    final VerifyCodeObserver observer;
    final String response;

    VerifyCodeSuccessTask(VerifyCodeObserver observer, String response) {
        this.observer = observer;
        this.response = response;
    }

    @Override
    public void run() {
        // Parsing happens here, after the hop to the UI thread, not on the thread that delivered
        // the response.
        ArrayList<String> paramDataSets = JsonParser.parseResponse(response);
        this.observer.task.presenter.callback.onVerifyCodeLoaded(paramDataSets);
    }
}
