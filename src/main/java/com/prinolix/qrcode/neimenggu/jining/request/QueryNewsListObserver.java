/*
 * Receives the news-list ack from the request started by QueryNewsTask and posts success or error
 * handling to the UI thread of the task owner's activity.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.util.Log;

import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class QueryNewsListObserver implements Observer<QueryNewsListAckBody> {
    final QueryNewsTask task;
    QueryNewsListObserver(QueryNewsTask task) {
        this.task = task;
    }

    @Override
    public void onNext(QueryNewsListAckBody ackBody) {
        // Logs space id, page choice and content list joined with no separators, so the log line
        // is for reading, not parsing.
        Log.e("YC", "新闻列表获取=" + ackBody.getSpaceId()+ackBody.getPageChoose()+ackBody.getContentList());

        // Unlike the string-based observers, the ack object is passed on as is, with no JSON
        // parsing.
        this.task.owner.activity.runOnUiThread(new QueryNewsListSuccessTask(this, ackBody));
    }

    @Override
    public void onError(Throwable th) {
        this.task.owner.activity.runOnUiThread(new QueryNewsListErrorTask(this, th));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
