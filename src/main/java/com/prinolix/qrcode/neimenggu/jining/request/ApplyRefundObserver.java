/*
 * Observes the refund Ack from an RxJava stream and posts a success or error task to the owner
 * activity's UI thread. Subscribe and completion events are ignored.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.bean.ack.Ack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ApplyRefundObserver implements Observer<Ack> {
    final ApplyRefundTask task;

    ApplyRefundObserver(ApplyRefundTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Ack ack) {
        // The Ack is passed unconverted; flattening it into a list happens on the UI thread inside
        // the success task.
        task.owner.activity.runOnUiThread(new ApplyRefundSuccessTask(this, ack));
    }

    @Override
    public void onError(Throwable e) {
        task.owner.activity.runOnUiThread(new ApplyRefundErrorTask(this, e));
    }

    @Override
    public void onComplete() {

    }
}
