/*
 * Runs on the UI thread when a news detail request fails, passing the throwable's message to the
 * requester's listener.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

class NewsDetailErrorTask implements Runnable {
    final NewsDetailObserver observer;
    final Throwable error;

    NewsDetailErrorTask(NewsDetailObserver observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }

    @Override
    public void run() {
        //失败回调
        observer.task.requester.listener.onNewsDetailFailure(error.getMessage());
    }
}
