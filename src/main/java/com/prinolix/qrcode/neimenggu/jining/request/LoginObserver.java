/*
 * Receives the login response and posts each outcome to the owning activity's UI thread. Success
 * goes to LoginSuccessTask and errors to LoginErrorTask.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.prinolix.qrcode.neimenggu.jining.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LoginObserver implements Observer<String> {
   final LoginTask task;

    LoginObserver(LoginTask loginTask) {
        this.task=loginTask;
    }

    @Override
    public void onNext(final String response) {
        // Only a fixed marker is logged here, not the response itself.
        Logger.log("登录");
        this.task.owner.activity.runOnUiThread(new LoginSuccessTask(this,response));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(final Throwable th) {
        this.task.owner.activity.runOnUiThread(new LoginErrorTask(this,th));
    }

    @Override
    public void onComplete() {
    }
}
