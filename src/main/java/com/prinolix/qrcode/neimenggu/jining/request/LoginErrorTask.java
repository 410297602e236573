/*
 * Runnable that forwards a login failure's message to the requester's onLoginFailure callback; the
 * message can be null, as Throwable.getMessage may return null.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

class LoginErrorTask implements Runnable {
    final LoginObserver observer;
    final Throwable throwable;

    LoginErrorTask(LoginObserver loginObserver,Throwable th) {
        this.observer=loginObserver;
        this.throwable = th;
    }

    @Override
    public void run() {
        this.observer.task.owner.listener.onLoginFailure(this.throwable.getMessage());
    }
}
