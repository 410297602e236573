/*
 * Checks the Ack from a reply-to-news request and posts either ReplyNewsSuccessTask or
 * ReplyNewsErrorTask to the presenter's activity.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.text.TextUtils;

import com.valteren.whpe.qrcode.bean.ack.Ack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ReplyNewsObserver implements Observer<Ack> {
    final ReplyNewsTask task;
    ReplyNewsObserver(ReplyNewsTask task) {
        this.task = task;
    }

    @Override
    public void onNext(final Ack ack) {
        // Only respCode "01" counts as sent; for example "00" or a null code becomes an error
        // whose message is respMsg, wrapped in an Exception.
        if (TextUtils.equals(ack.getRespCode(), "01"))
            this.task.presenter.activity.runOnUiThread(new ReplyNewsSuccessTask(this));
        else
            this.task.presenter.activity.runOnUiThread(new ReplyNewsErrorTask(this, new Exception(ack.getRespMsg())));

    }

    @Override
    public void onError(final Throwable th) {
        // Transport failures take the same error path as rejected replies, so the callback cannot
        // tell them apart.
        this.task.presenter.activity.runOnUiThread(new ReplyNewsErrorTask(this, th));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
