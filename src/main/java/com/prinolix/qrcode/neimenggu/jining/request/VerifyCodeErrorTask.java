/*
 * Passes a failed verification-code request's message to onVerifyCodeError; the message may be
 * null.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

class VerifyCodeErrorTask implements Runnable {
    final VerifyCodeObserver observer;
    final Throwable th;

    VerifyCodeErrorTask(VerifyCodeObserver observer, Throwable th) {
        this.observer = observer;
        this.th = th;
    }

    @Override
    public void run() {
        this.observer.task.presenter.callback.onVerifyCodeError(th.getMessage());
    }
}
