/*
 * Runs on the UI thread and parses the raw card-info response into a string list with
 * JsonParser.parseResponse. It passes the list to the callback's onQrRecordsLoaded without
 * checking any status.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;

import java.util.ArrayList;

class QueryCardSuccessTask implements Runnable {
    final QueryCardObserver observer;
    final String result;

    QueryCardSuccessTask(QueryCardObserver observer, String result) {
        this.observer = observer;
        this.result = result;
    }

    @Override
    public void run() {
        //成功回调
        ArrayList<String> dataList = JsonParser.parseResponse(this.result);
        observer.task.requester.callback.onQrRecordsLoaded(dataList);
    }
}
