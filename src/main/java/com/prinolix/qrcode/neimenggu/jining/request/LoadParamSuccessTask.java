package com.prinolix.qrcode.neimenggu.jining.request;

import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;

class LoadParamSuccessTask implements Runnable {
    final LoadParamObserver observer;

    final String str;
    LoadParamSuccessTask(LoadParamObserver loadParamObserver,String str) {
        this.observer = loadParamObserver;
        this.str = str;
    }

    @Override
    public void run() {
        this.observer.task.owner.listener.onLoadqrcodeparamSucces(JsonParser.parseResponse(this.str));
    }
}
