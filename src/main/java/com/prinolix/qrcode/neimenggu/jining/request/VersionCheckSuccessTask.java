/*
 * Runs on the UI thread, parses the version-check response with JsonParser.parseResponse and
 * passes the list to onVersionChecked.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;

import java.util.ArrayList;

class VersionCheckSuccessTask implements Runnable {
    final VersionCheckObserver observer;
    final String response;

    VersionCheckSuccessTask(VersionCheckObserver observer, String response) {
        this.observer = observer;
        this.response = response;
    }

    @Override
    public void run() {
        // Parsing happens here, after the hop to the UI thread, not on the thread that delivered
        // the response.
        ArrayList<String> paramDataSets = JsonParser.parseResponse(response);
        this.observer.task.presenter.callback.onVersionChecked(paramDataSets);
    }
}
