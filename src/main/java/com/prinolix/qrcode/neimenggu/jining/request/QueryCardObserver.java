/*
 * Receives the card-info query response string, logs it, and posts a success or error task to the
 * requester activity's UI thread so callbacks run there. Subscribe and completion events are
 * ignored.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class QueryCardObserver implements Observer<String> {
    final QueryCardTask task;

    QueryCardObserver(QueryCardTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String result) {
        Log.e("YC", "查询二维码用户信息=" + result);
        task.requester.activity.runOnUiThread(new QueryCardSuccessTask(this, result));
    }

    @Override
    public void onError(Throwable e) {
        task.requester.activity.runOnUiThread(new QueryCardErrorTask(this, e));
    }

    @Override
    public void onComplete() {

    }
}
