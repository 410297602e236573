/*
 * Requests QR code content for a user and pay way on a new background thread and reports through
 * PullQrcodeCallback. The constructor parses the cached city parameter JSON. requestQrcode fills
 * the head with the login uid and token and the parameter version from that parsed config, fills
 * the body from its arguments, and starts PullQrcodeTask. The activity must be a ParentActivity.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.app.Activity;

import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.PullQrcodeRequestBody;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

import java.util.ArrayList;

public class PullQrcodeRequester {
    public Activity activity;
    public PullQrcodeCallback listener;

    public interface PullQrcodeCallback {

        void onPullError(String errMsg);

        /**
         * Receives the list produced by JsonParser.parseResponse from the server's response.
         */
        void onPullSuccess(ArrayList<String> data);
    }

    private LoadQrcodeParamBean paramBean = new LoadQrcodeParamBean();

    public PullQrcodeRequester(Activity activity, PullQrcodeCallback listener) {
        this.listener = listener;
        this.activity = activity;
        // The parameter version sent later is taken from this snapshot, so a change to the cache
        // after construction is not seen by this requester.
        this.paramBean = (LoadQrcodeParamBean) JsonParser.fromJson(((ParentActivity) this.activity).sharePreferenceParam.getParamInfos(), paramBean);
    }

    public void requestQrcode(String phoneNum, String platformUserId, String qrCardNo, String payWay) {
        /**
         * 网络请求业务参数
         */
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("03152030");
        // The uid and token are read from login preferences on each call, so they reflect the
        // current login.
        head.setUid(((ParentActivity) activity).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity) activity).sharePreferenceLogin.getToken());
        // getCityQrParamConfig is dereferenced without a check, so the cached parameters must
        // contain a city config.
        head.setCityQrParamVersion(paramBean.getCityQrParamConfig().getParamVersion());

        PullQrcodeRequestBody pullQrcodeRequestBody = new PullQrcodeRequestBody();
        pullQrcodeRequestBody.setPayWay(payWay);
        pullQrcodeRequestBody.setPhoneNum(phoneNum);
        pullQrcodeRequestBody.setPlatformUserId(platformUserId);
        pullQrcodeRequestBody.setQrCardNo(qrCardNo);

        // Each call spawns its own thread. Results come back through PullQrcodeObserver on the UI
        // thread.
        new Thread(new PullQrcodeTask(this, head, pullQrcodeRequestBody)).start();
    }

}
