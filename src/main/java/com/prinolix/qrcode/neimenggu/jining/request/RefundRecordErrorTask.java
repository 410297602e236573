/*
 * Reports a failed refund-record query to onRefundRecordMessage on the UI thread; the message
 * passed may be null.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

class RefundRecordErrorTask implements Runnable {
    final RefundRecordObserver observer;
    final Throwable th;

    RefundRecordErrorTask(RefundRecordObserver observer, Throwable th) {
        this.observer = observer;
        this.th = th;
    }

    @Override
    public void run() {
        this.observer.task.presenter.callback.onRefundRecordMessage(this.th.getMessage());
    }
}
