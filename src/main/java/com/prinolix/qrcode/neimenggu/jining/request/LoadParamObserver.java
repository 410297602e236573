/*
 * Receives the parameter-loading response and moves each outcome onto the UI thread of the
 * activity held by the task's owning requester. Success goes to LoadParamSuccessTask and errors to
 * LoadParamErrorTask.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LoadParamObserver implements Observer<String> {
    final LoadParamTask task;

    LoadParamObserver(LoadParamTask loadParamTask) {
        this.task = loadParamTask;
    }

    @Override
    public void onNext(final String response) {
        Log.e("YC", "预加载="+response);
        // Posting to the UI thread lets the listener update views, whichever thread emits the
        // response.
        this.task.owner.activity.runOnUiThread(new LoadParamSuccessTask(this,response));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(final Throwable th) {
        this.task.owner.activity.runOnUiThread(new LoadParamErrorTask(this,th));
    }

    @Override
    public void onComplete() {
    }
}
