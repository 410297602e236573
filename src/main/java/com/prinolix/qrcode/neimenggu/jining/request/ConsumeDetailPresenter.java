/*
 * Queries consumption details for a user without blocking the caller. queryConsumeDetail fills a
 * header with the app version, a city code, the login uid and token, and the parameter version
 * from paramBean. It fills the body from its arguments and runs a ConsumeDetailTask on a new
 * thread, passing this presenter so the task can report through ConsumeDetailCallback. paramBean
 * is read only in the constructor, so every query sends the parameter version as it stood when the
 * presenter was built.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.app.Activity;

import com.valteren.whpe.qrcode.bean.request.ConsumeDetailRequestBody;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

import java.util.ArrayList;

public class ConsumeDetailPresenter {
    private LoadQrcodeParamBean paramBean = new LoadQrcodeParamBean();
    public ConsumeDetailCallback callback;
    public Activity activity;

    public ConsumeDetailPresenter(Activity activity, ConsumeDetailCallback callback) {
        this.callback = callback;
        this.activity = activity;
        paramBean = (LoadQrcodeParamBean) JsonParser.fromJson(((ParentActivity) this.activity).sharePreferenceParam.getParamInfos(), paramBean);
    }

    public interface ConsumeDetailCallback {
        void onConsumeDetailLoaded(ArrayList<String> data);

        void onConsumeDetailError(String msg);
    }

    /**
     * @param phoneNum        手机号
     * @param userID          用户ID
     * @param qrCardNo        二维码卡号
     * @param consumeDataType 查询类型
     */
    public void queryConsumeDetail(String phoneNum, String userID, String qrCardNo, String consumeDataType) {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("03152030");
        head.setUid((((ParentActivity) activity).sharePreferenceLogin.getUid()));
        head.setToken((((ParentActivity) activity).sharePreferenceLogin.getToken()));
        // If paramBean or its city QR param config is null, this throws NullPointerException on
        // the calling thread before any request starts.
        head.setCityQrParamVersion(paramBean.getCityQrParamConfig().getParamVersion());
        ConsumeDetailRequestBody requestBody = new ConsumeDetailRequestBody();
        requestBody.setPhoneNum(phoneNum);
        requestBody.setPlatformUserId(userID);
        requestBody.setSourceType(consumeDataType);
        requestBody.setQrCardNo(qrCardNo);
        new Thread(new ConsumeDetailTask(this, head, requestBody)).start();
    }
}
