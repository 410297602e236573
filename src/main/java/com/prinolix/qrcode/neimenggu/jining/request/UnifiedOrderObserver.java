/*
 * Logs each raw unified-order reply and posts it to the requester's activity UI thread as a
 * UnifiedOrderSuccessTask. Stream errors take the same route as a UnifiedOrderErrorTask, so
 * listeners see both outcomes on the main thread.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.prinolix.qrcode.neimenggu.jining.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class UnifiedOrderObserver implements Observer<String> {
    final UnifiedOrderTask task;

    UnifiedOrderObserver(UnifiedOrderTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String result) {
        Logger.log("统一下单=" + result);
        task.requester.activity.runOnUiThread(new UnifiedOrderSuccessTask(this, result));
    }

    @Override
    public void onError(Throwable e) {
        task.requester.activity.runOnUiThread(new UnifiedOrderErrorTask(this, e));
    }

    @Override
    public void onComplete() {

    }
}
