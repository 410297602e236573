/*
 * Posts a comment on a news item, identified by content id, on a new thread via ReplyNewsTask. The
 * head carries the app id, app version, a fixed city code, the login uid and token, and the cached
 * QR parameter version. The result reaches ReplyNewsCallback as onReplyNewsSent only when the
 * server answers with code "01".
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.app.Activity;

import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.ReplyToNewsBody;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

public class ReplyNewsPresenter {
    private LoadQrcodeParamBean paramBean=new LoadQrcodeParamBean();
    public ReplyNewsCallback callback;
    public Activity activity;

    public ReplyNewsPresenter(Activity activity, ReplyNewsCallback callback) {
        this.callback = callback;
        this.activity=activity;
        // The activity must be a ParentActivity; the parsed parameter bean is kept for building
        // the head on every reply.
        paramBean=(LoadQrcodeParamBean) JsonParser.fromJson(((ParentActivity)this.activity).sharePreferenceParam.getParamInfos(),paramBean);
    }

    public interface ReplyNewsCallback{
        void onReplyNewsSent();
        void onReplyNewsError(String msg);

    }

    public void replyToNews(String comment, String contentId){
        Head head = new Head();
        /**
         * 以下信息放到Head中
         */
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity)activity).getLocalVersionName());
        head.setCityCode("03152030");
        head.setUid((((ParentActivity)activity).sharePreferenceLogin.getUid()));
        head.setToken((((ParentActivity)activity).sharePreferenceLogin.getToken()));
        // Needs the cached parameters to include a city QR param config, or this line throws
        // before the thread starts.
        head.setCityQrParamVersion(paramBean.getCityQrParamConfig().getParamVersion());
        ReplyToNewsBody requestBody=new ReplyToNewsBody();
        requestBody.setComment(comment);
        requestBody.setContentId(contentId);

        // One thread per call; repeated taps send repeated comments, since nothing here blocks
        // duplicates.
        new Thread(new ReplyNewsTask(this,head,requestBody)).start();

    }
}
