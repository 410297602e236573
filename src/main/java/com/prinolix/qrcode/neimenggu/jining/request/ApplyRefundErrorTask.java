/*
 * Runs on the UI thread when a refund request fails, reporting the throwable's message to the
 * owner's callback.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

class ApplyRefundErrorTask implements Runnable {
    final ApplyRefundObserver observer;
    final Throwable error;

    ApplyRefundErrorTask(ApplyRefundObserver observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }

    @Override
    public void run() {
        // onRefundApplied fires first on this path too, so the callback always receives it before
        // onRefundError.
        observer.task.owner.callback.onRefundApplied();
        //失败回调
        observer.task.owner.callback.onRefundError(this.error.getMessage());
    }
}
