/*
 * Receives the raw version-check response string and posts VersionCheckSuccessTask or
 * VersionCheckErrorTask to the presenter activity's UI thread.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class VersionCheckObserver implements Observer<String> {
    final VersionCheckTask task;
    VersionCheckObserver(VersionCheckTask task) {
        this.task = task;
    }

    @Override
    public void onNext(String response) {
        Log.e("YC", "查询版本信息="+response);
        // The string is not parsed here; VersionCheckSuccessTask does that on the UI thread.
        this.task.presenter.activity.runOnUiThread(new VersionCheckSuccessTask(this, response));
    }

    @Override
    public void onError(Throwable th) {
        this.task.presenter.activity.runOnUiThread(new VersionCheckErrorTask(this, th));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
