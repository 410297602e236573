/*
 * Receives the news-detail reply for one NewsDetailTask and routes it to the requester's
 * NewsDetailCallback. Success results and error results are wrapped in runnables and posted with
 * the activity's runOnUiThread, so that UI code runs on the main thread.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.valteren.whpe.qrcode.bean.ack.Ack;
import com.prinolix.qrcode.neimenggu.jining.utils.Logger;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.NewsDetailBean;

import io.reactivex.disposables.Disposable;

class NewsDetailObserver implements io.reactivex.Observer<Ack> {
    final NewsDetailTask task;

    NewsDetailObserver(NewsDetailTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Ack ack) {
        // Only the response code "01" counts as success. Any other code becomes an Exception that
        // carries the server's response message.
        if (TextUtils.equals(ack.getRespCode(), "01")) {
            Logger.log("新闻独条内容获取=" + ack.getData());
            if (!TextUtils.isEmpty(ack.getData().toString())) {
                NewsDetailBean bean = GsonUtils.fromJson(ack.getData().toString(), NewsDetailBean.class);
                // 事件回调给界面
                task.requester.activity.runOnUiThread(new NewsDetailSuccessTask(this,bean));
            } else {
                // Empty data with a success code is reported through the failure callback. This
                // call is made directly on the thread that delivers onNext, not posted to the UI
                // thread.
                task.requester.listener.onNewsDetailFailure(ack.getRespMsg());
            }
        } else {
            task.requester.activity.runOnUiThread(new NewsDetailErrorTask(this, new Exception(ack.getRespMsg())));
        }
    }


    @Override
    public void onError(Throwable e) {
        task.requester.activity.runOnUiThread(new NewsDetailErrorTask(this, e));

    }

    @Override
    public void onComplete() {

    }
}
