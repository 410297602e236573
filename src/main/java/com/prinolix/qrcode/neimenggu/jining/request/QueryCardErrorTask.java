/*
 * Reports a failed card-info query by passing the throwable's message to the requester callback's
 * onQrError.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

class QueryCardErrorTask implements Runnable {
    final QueryCardObserver observer;
    final Throwable error;

    QueryCardErrorTask(QueryCardObserver observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }

    @Override
    public void run() {
        //失败回调
        observer.task.requester.callback.onQrError(this.error.getMessage());
    }
}
