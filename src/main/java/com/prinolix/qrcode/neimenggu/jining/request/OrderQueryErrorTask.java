/*
 * Reports a failed order query by passing the throwable's message, reached through the observer's
 * task, to the requester's OrderQueryCallback.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

class OrderQueryErrorTask implements Runnable {
    final OrderQueryObserver observer;
    final Throwable error;

    OrderQueryErrorTask(OrderQueryObserver observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }

    @Override
    public void run() {
        //失败回调
        observer.task.requester.listener.onOrderQueryFailure(this.error.getMessage());
    }
}
