/*
 * Delivers a failed consume-detail query to the presenter's callback, passing only the Throwable's
 * message.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

class ConsumeDetailErrorTask implements Runnable {
    final ConsumeDetailObserver observer;
    final Throwable th;

    ConsumeDetailErrorTask(ConsumeDetailObserver observer, Throwable th) {
        this.observer = observer;
        this.th = th;
    }

    @Override
    public void run() {
        // getMessage() can be null, so onConsumeDetailError must accept null.
        this.observer.task.presenter.callback.onConsumeDetailError(th.getMessage());
    }
}
