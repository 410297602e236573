/*
 * Receives the Ack for a refund-record query and posts a RefundRecordSuccessTask or
 * RefundRecordErrorTask to the presenter's activity, so handling leaves the network side.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.bean.ack.Ack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RefundRecordObserver implements Observer<Ack> {
    final RefundRecordTask task;
    RefundRecordObserver(RefundRecordTask task) {
        this.task = task;
    }

    @Override
    public void onNext(Ack ack) {
        // The Ack's response code is not examined here; any emitted Ack counts as success at this
        // stage.
        this.task.presenter.activity.runOnUiThread(new RefundRecordSuccessTask(this, ack));
    }

    @Override
    public void onError(Throwable th) {
        this.task.presenter.activity.runOnUiThread(new RefundRecordErrorTask(this, th));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
