/*
 * Builds and sends a request for the content of one news item and reports back through
 * NewsDetailCallback. queryNewsDetail fills in a header and a body, then starts a new thread for
 * each call to run NewsDetailTask. That task's observer posts the results to this activity's UI
 * thread.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.app.Activity;

import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.QueryNewsContentRequestBody;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.NewsDetailBean;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

public class NewsDetailRequester {
    public Activity activity;
    public NewsDetailCallback listener;

    private LoadQrcodeParamBean paramBean = new LoadQrcodeParamBean();

    public NewsDetailRequester(Activity activity, NewsDetailCallback listener) {
        this.listener = listener;
        this.activity = activity;
        // The activity must be a ParentActivity, or this cast throws ClassCastException. The
        // stored parameter JSON is parsed once, here in the constructor.
        paramBean = (LoadQrcodeParamBean) JsonParser.fromJson(((ParentActivity) (this.activity)).sharePreferenceParam.getParamInfos(), paramBean);
    }

    public interface NewsDetailCallback {
        void onNewsDetailSuccess(NewsDetailBean bean);
        void onNewsDetailFailure(String e);
    }

    public void queryNewsDetail(String contentId) {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) (this.activity)).getLocalVersionName());
        head.setCityCode("03152030");
        // Uid, token and parameter version are sent empty, so no login data goes with this query.
        head.setUid("");
        head.setToken("");
        head.setCityQrParamVersion("");

        QueryNewsContentRequestBody requestBody = new QueryNewsContentRequestBody();
        requestBody.setContentId(contentId);
        NewsDetailTask newsDetailTask = new NewsDetailTask(this, head, requestBody);
        new Thread(newsDetailTask).start();
    }
}
