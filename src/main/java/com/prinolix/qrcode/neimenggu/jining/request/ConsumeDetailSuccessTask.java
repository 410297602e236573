/*
 * Runs on the UI thread, turns the response string into a list with JsonParser.parseResponse and
 * passes it to onConsumeDetailLoaded.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;

import java.util.ArrayList;

class ConsumeDetailSuccessTask implements Runnable {
    final ConsumeDetailObserver observer;
    final String response;

    ConsumeDetailSuccessTask(ConsumeDetailObserver observer, String response) {
        this.observer = observer;
        this.response = response;
    }

    @Override
    public void run() {
        // Parsing happens here, after the hop to the UI thread, not on the thread that delivered
        // the response.
        ArrayList<String> paramDataSets = JsonParser.parseResponse(response);
        this.observer.task.presenter.callback.onConsumeDetailLoaded(paramDataSets);
    }
}
