/*
 * Runs on the UI thread and parses the raw unified-order response into a string list with
 * JsonParser.parseResponse. It passes that list to onUnifiedOrderSuccess with no status check
 * here.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;

import java.util.ArrayList;

class UnifiedOrderSuccessTask implements Runnable {
    final UnifiedOrderObserver observer;
    final String result;

    UnifiedOrderSuccessTask(UnifiedOrderObserver observer, String result) {
        this.observer = observer;
        this.result = result;
    }

    @Override
    public void run() {
        //成功回调
        ArrayList<String> dataList = JsonParser.parseResponse(this.result);
        observer.task.requester.listener.onUnifiedOrderSuccess(dataList);
    }
}
