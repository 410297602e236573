/*
 * Runs on the UI thread when a card application fails, passing the throwable's message, which can
 * be null, to the requester's listener through the observer's task.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

class ApplyCardErrorTask implements Runnable {
    final ApplyCardObserver observer;
    final Throwable error;

    ApplyCardErrorTask(ApplyCardObserver observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }

    @Override
    public void run() {
        //失败回调
        observer.task.requester.listener.onQrcodeApplyFailure(this.error.getMessage());
    }
}
