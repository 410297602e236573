/*
 * Hands the message of a failed news-list request to the owner's listener via onNewsError; the
 * message may be null.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

class QueryNewsListErrorTask implements Runnable {
    final QueryNewsListObserver observer;
    final Throwable th;

    QueryNewsListErrorTask(QueryNewsListObserver observer, Throwable th) {
        this.observer = observer;
        this.th = th;
    }

    @Override
    public void run() {
        this.observer.task.owner.listener.onNewsError(th.getMessage());
    }
}
