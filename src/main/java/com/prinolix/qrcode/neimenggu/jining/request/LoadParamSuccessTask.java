/*
 * Runnable posted to the UI thread that parses the raw parameter response with JsonParser and
 * passes the result to the owning requester's listener, reached through the observer and task
 * chain.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;

class LoadParamSuccessTask implements Runnable {
    final LoadParamObserver observer;

    final String response;
    LoadParamSuccessTask(LoadParamObserver loadParamObserver,String response) {
        this.observer = loadParamObserver;
        this.response = response;
    }

    @Override
    public void run() {
        this.observer.task.owner.listener.onLoadqrcodeparamSucces(JsonParser.parseResponse(this.response));
    }
}
