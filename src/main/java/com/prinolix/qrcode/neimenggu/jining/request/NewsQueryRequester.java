/*
 * Starts a news-list request on a new background thread and reports through NewsCallback. The
 * constructor parses the cached city parameter JSON into a LoadQrcodeParamBean. queryNews builds a
 * request head with the app and city fields and an empty uid, token and parameter version, fills
 * the body from its arguments, and hands both to QueryNewsTask. The activity must be a
 * ParentActivity.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.app.Activity;

import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.QueryNewsListRequestBody;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

public class NewsQueryRequester {
    public Activity activity;
    /**
     * Called from the observer side of QueryNewsTask.
     */
    public NewsCallback listener;

    public interface NewsCallback {
        /**
         * 新闻列表
         */
        void onNewsList(QueryNewsListAckBody queryNewsListAckBody);

        /**
         * 获取新闻列表失败
         * @param errMsg 失败信息
         */
        void onNewsError(String errMsg);
    }

    private LoadQrcodeParamBean paramBean = new LoadQrcodeParamBean();

    public NewsQueryRequester(Activity activity, NewsCallback listener) {
        this.listener = listener;
        this.activity = activity;
        // The cast throws ClassCastException if the activity is not a ParentActivity. The field
        // initializer is passed in as the target object for parsing.
        this.paramBean = (LoadQrcodeParamBean) JsonParser.fromJson(((ParentActivity) this.activity).sharePreferenceParam.getParamInfos(), paramBean);
    }

    public void queryNews(String pageChoose, String phoneNum, String spaceId) {
        /**
         * 网络请求业务参数
         */
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("03152030");
        // Unlike the QR-code pull request, this head carries no login identity or parameter
        // version.
        head.setUid("");
        head.setToken("");
        head.setCityQrParamVersion("");

        QueryNewsListRequestBody queryNewsListRequestBody = new QueryNewsListRequestBody();
        queryNewsListRequestBody.setPageChoose(pageChoose);
        queryNewsListRequestBody.setPhoneNum(phoneNum);
        queryNewsListRequestBody.setSpaceId(spaceId);

        // Each call starts a new thread, so repeated calls run in parallel.
        new Thread(new QueryNewsTask(this, head, queryNewsListRequestBody)).start();
    }

}
