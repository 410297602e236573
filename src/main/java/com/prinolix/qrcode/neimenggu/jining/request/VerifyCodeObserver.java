/*
 * Receives the raw verification-code response string and posts VerifyCodeSuccessTask or
 * VerifyCodeErrorTask to the UI thread of the task's presenter activity.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class VerifyCodeObserver implements Observer<String> {
    final VerifyCodeTask task;
    VerifyCodeObserver(VerifyCodeTask task) {
        this.task = task;
    }

    @Override
    public void onNext(String response) {
        Log.e("YC", "获取验证码="+response);
        // The string is not parsed here; VerifyCodeSuccessTask does that on the UI thread.
        this.task.presenter.activity.runOnUiThread(new VerifyCodeSuccessTask(this, response));
    }

    @Override
    public void onError(Throwable th) {
        this.task.presenter.activity.runOnUiThread(new VerifyCodeErrorTask(this, th));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
