/*
 * Holds the header and body for one news-detail query. Run on the thread that NewsDetailRequester
 * starts, it subscribes the queryNewsDetail call with a NewsDetailObserver, which reads the
 * requester back through this task.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.QueryNewsContentRequestBody;

class NewsDetailTask implements Runnable {
    final NewsDetailRequester requester;
    final Head head;
    final QueryNewsContentRequestBody body;

    NewsDetailTask(NewsDetailRequester requester, Head head, QueryNewsContentRequestBody body) {
        this.requester = requester;
        this.head = head;
        this.body = body;
    }

    @Override
    public void run() {
        QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/").queryNewsDetail(head, body).subscribe(new NewsDetailObserver(this));
    }
}
