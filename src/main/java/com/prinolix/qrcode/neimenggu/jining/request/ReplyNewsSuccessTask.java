/*
 * Runs on the UI thread and tells the callback that the reply was accepted.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

class ReplyNewsSuccessTask implements Runnable {
    final ReplyNewsObserver observer;

    ReplyNewsSuccessTask(ReplyNewsObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        this.observer.task.presenter.callback.onReplyNewsSent();
    }
}
