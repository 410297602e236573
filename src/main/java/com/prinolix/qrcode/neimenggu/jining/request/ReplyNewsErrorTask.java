/*
 * Reports a failed reply to a news item through onReplyNewsError; the message may be null.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

class ReplyNewsErrorTask implements Runnable {
    final ReplyNewsObserver observer;
    final Throwable th;

    ReplyNewsErrorTask(ReplyNewsObserver observer, Throwable th) {
        this.observer = observer;
        this.th = th;
    }

    @Override
    public void run() {
        this.observer.task.presenter.callback.onReplyNewsError(this.th.getMessage());
    }
}
