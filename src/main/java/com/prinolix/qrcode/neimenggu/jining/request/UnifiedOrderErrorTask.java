/*
 * Reports a failed unified-order request by handing the throwable's message to the requester
 * listener's onUnifiedOrderFailure.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

class UnifiedOrderErrorTask implements Runnable {
    final UnifiedOrderObserver observer;
    final Throwable error;

    UnifiedOrderErrorTask(UnifiedOrderObserver observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }

    @Override
    public void run() {
        //失败回调
        observer.task.requester.listener.onUnifiedOrderFailure(this.error.getMessage());
    }
}
