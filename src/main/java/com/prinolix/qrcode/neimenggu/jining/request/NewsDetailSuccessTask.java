/*
 * Hands a loaded NewsDetailBean to the requester's listener when run. Unlike the string-based
 * success tasks, it passes the bean through as received, with no parsing step.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.prinolix.qrcode.neimenggu.jining.net.getbean.NewsDetailBean;

class NewsDetailSuccessTask implements Runnable {
    final NewsDetailObserver observer;
    final NewsDetailBean bean;

    NewsDetailSuccessTask(NewsDetailObserver observer, NewsDetailBean bean) {
        this.observer = observer;
        this.bean = bean;
    }

    @Override
    public void run() {
        //成功回调
        observer.task.requester.listener.onNewsDetailSuccess(this.bean);
    }
}
