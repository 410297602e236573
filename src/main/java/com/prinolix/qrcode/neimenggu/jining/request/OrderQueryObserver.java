/*
 * Logs the raw order-query reply, then posts it to the requester's activity UI thread as an
 * OrderQuerySuccessTask. A stream error is posted as an OrderQueryErrorTask instead. onSubscribe
 * and onComplete do nothing.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.prinolix.qrcode.neimenggu.jining.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OrderQueryObserver implements Observer<String> {
    final OrderQueryTask task;

    OrderQueryObserver(OrderQueryTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String result) {
        Logger.log("用户网关订单查询=" + result);
        task.requester.activity.runOnUiThread(new OrderQuerySuccessTask(this, result));
    }

    @Override
    public void onError(Throwable e) {
        task.requester.activity.runOnUiThread(new OrderQueryErrorTask(this, e));
    }

    @Override
    public void onComplete() {

    }
}
