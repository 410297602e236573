/*
 * Runs on the UI thread and forwards the received ack body unchanged to the owner's listener
 * through onNewsList; no checks happen here.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody;

class QueryNewsListSuccessTask implements Runnable {
    final QueryNewsListObserver observer;
    final QueryNewsListAckBody ackBody;

    QueryNewsListSuccessTask(QueryNewsListObserver observer, QueryNewsListAckBody ackBody) {
        this.observer = observer;
        this.ackBody = ackBody;
    }

    @Override
    public void run() {
        this.observer.task.owner.listener.onNewsList(ackBody);
    }
}
