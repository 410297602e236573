/*
 * Runs on the UI thread and parses the raw card application response into a string list with
 * JsonParser.parseResponse. It hands that list to the listener with no status check, leaving
 * interpretation to the listener.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;

import java.util.ArrayList;

class ApplyCardSuccessTask implements Runnable {
    final ApplyCardObserver observer;
    final String result;

    ApplyCardSuccessTask(ApplyCardObserver observer, String result) {
        this.observer = observer;
        this.result = result;
    }

    @Override
    public void run() {
        //成功回调
        ArrayList<String> dataList = JsonParser.parseResponse(this.result);
        observer.task.requester.listener.onQrcodeApplySuccess(dataList);
    }
}
