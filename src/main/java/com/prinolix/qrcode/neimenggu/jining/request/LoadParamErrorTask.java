/*
 * Runnable that reports a failed parameter load by passing the throwable's message to the
 * requester's callback, reached through observer, task and owner.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

class LoadParamErrorTask implements Runnable {
    final LoadParamObserver observer;
    final Throwable throwable;

    LoadParamErrorTask(LoadParamObserver loadParamObserver,Throwable th) {
        this.observer = loadParamObserver;
        this.throwable = th;
    }

    @Override
    public void run() {
        this.observer.task.owner.listener.onLoadqrcodeparamFaild(this.throwable.getMessage());
    }
}
