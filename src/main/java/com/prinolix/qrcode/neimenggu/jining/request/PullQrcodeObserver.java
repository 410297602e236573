/*
 * Receives the QR code pull response and posts each outcome to the owning activity's UI thread. A
 * success is parsed into a string list and sent to PullQrcodeCallback.onPullSuccess, while an
 * error goes to PullQrcodeErrorTask.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.util.Log;

import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PullQrcodeObserver implements Observer<String> {
    final PullQrcodeTask task;
    PullQrcodeObserver(PullQrcodeTask pullQrcodeTask) {
        this.task = pullQrcodeTask;
    }

    @Override
    public void onNext(final String response) {
        Log.e("YC", "填充二维码");
        // response is final so the anonymous Runnable can capture it. Parsing happens on the UI
        // thread, right before the callback.
        this.task.owner.activity.runOnUiThread(new Runnable() {
            public void run() {
                PullQrcodeObserver.this.task.owner.listener.onPullSuccess(
                        JsonParser.parseResponse(response)
                );
            }
        });
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(final Throwable th) {
        this.task.owner.activity.runOnUiThread(new PullQrcodeErrorTask(this, th));
    }

    @Override
    public void onComplete() {
    }
}
