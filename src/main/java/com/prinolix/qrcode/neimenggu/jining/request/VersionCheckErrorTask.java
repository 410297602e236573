/*
 * Passes a failed version check's message to onVersionError; the message may be null.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

class VersionCheckErrorTask implements Runnable {
    final VersionCheckObserver observer;
    final Throwable th;

    VersionCheckErrorTask(VersionCheckObserver observer, Throwable th) {
        this.observer = observer;
        this.th = th;
    }

    @Override
    public void run() {
        this.observer.task.presenter.callback.onVersionError(th.getMessage());
    }
}
