/*
 * Runnable that hands a failed QR code pull to the owner's onPullError callback, passing only the
 * throwable's message and reaching the owner via observer and task.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

class PullQrcodeErrorTask implements Runnable {
    final PullQrcodeObserver observer;
    final Throwable throwable;

    PullQrcodeErrorTask(PullQrcodeObserver pullQrcodeObserver, Throwable th) {
        this.observer = pullQrcodeObserver;
        this.throwable = th;
    }

    @Override
    public void run() {
        this.observer.task.owner.listener.onPullError(this.throwable.getMessage());
    }
}
