/*
 * Receives the card application response string from an RxJava stream and logs it. It then posts a
 * success or error task to the requester activity's UI thread, so listener callbacks never run on
 * the stream's thread. Subscribe and completion events are ignored.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ApplyCardObserver implements Observer<String> {
    final ApplyQrcodeTask task;

    ApplyCardObserver(ApplyQrcodeTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String result) {
        Log.e("YC", "开电子二维码卡=" + result);
        // The raw string is handed over unparsed; JSON parsing happens later, on the UI thread,
        // inside the success task.
        task.requester.activity.runOnUiThread(new ApplyCardSuccessTask(this, result));
    }

    @Override
    public void onError(Throwable e) {
        task.requester.activity.runOnUiThread(new ApplyCardErrorTask(this, e));
    }

    @Override
    public void onComplete() {

    }
}
