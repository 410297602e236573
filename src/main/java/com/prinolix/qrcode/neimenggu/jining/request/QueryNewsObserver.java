/*
 * RxJava observer for a news list query that moves each result or error onto the owning Activity's
 * UI thread before calling the owner's listener. Activity and listener are both reached through
 * the task's owner; subscription and completion do nothing.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.util.Log;

import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class QueryNewsObserver implements Observer<QueryNewsListAckBody> {
    final QueryNewsTask task;
    QueryNewsObserver(QueryNewsTask queryNewsTask) {
        this.task = queryNewsTask;
    }

    @Override
    public void onNext(final QueryNewsListAckBody queryNewsListAckBody) {
        // Logs space id, page choice and content list joined with no separators.
        Log.e("YC", "新闻列表获取="+queryNewsListAckBody.getSpaceId()+queryNewsListAckBody.getPageChoose()+queryNewsListAckBody.getContentList());
        // runOnUiThread lets the listener touch views whatever thread delivered onNext.
        this.task.owner.activity.runOnUiThread(new Runnable() {
            public void run() {
                QueryNewsObserver.this.task.owner.listener.onNewsList(queryNewsListAckBody);
            }
        });
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(final Throwable th) {
        // Only the error's message reaches the listener, and it may be null.
        this.task.owner.activity.runOnUiThread(new Runnable() {
            public void run() {
                QueryNewsObserver.this.task.owner.listener.onNewsError(th.getMessage());
            }
        });
    }

    @Override
    public void onComplete() {
    }
}
