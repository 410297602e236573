package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.QueryNewsListRequestBody;

/**
 * Runnable that sends the news-list request with the prepared head and body through the shared
 * QrcodeRequest instance. It subscribes a QueryNewsObserver built with this task, so the owning
 * NewsQueryRequester stays reachable from the response side.
 */
class QueryNewsTask implements Runnable {
    final Head head;
    final QueryNewsListRequestBody body;
    final NewsQueryRequester owner;
    QueryNewsTask(NewsQueryRequester newsQueryRequester,Head head, QueryNewsListRequestBody body){
        this.owner=newsQueryRequester;
        this.head=head;
        this.body=body;
    }

    @Override
    public void run() {
        QrcodeRequest.Companion.getInstance("https://qrcode-server.example/AppServer/").queryNewsList(
                this.head,
                this.body
        ).subscribe(new QueryNewsObserver(this));
    }
}
