/*
 * Receives the raw consume-detail response string and moves both outcomes onto the UI thread,
 * posting ConsumeDetailSuccessTask or ConsumeDetailErrorTask through the presenter's activity.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ConsumeDetailObserver implements Observer<String> {
    final ConsumeDetailTask task;
    ConsumeDetailObserver(ConsumeDetailTask task) {
        this.task = task;
    }

    @Override
    public void onNext(String response) {
        // Writes the whole response to the log at error level under tag YC.
        Log.e("YC", "二维码记录查询="+response);
        // Posting through runOnUiThread means callback methods run on the activity's UI thread,
        // whatever thread the observable emits on.
        this.task.presenter.activity.runOnUiThread(new ConsumeDetailSuccessTask(this, response));
    }

    @Override
    public void onError(Throwable th) {
        this.task.presenter.activity.runOnUiThread(new ConsumeDetailErrorTask(this, th));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
