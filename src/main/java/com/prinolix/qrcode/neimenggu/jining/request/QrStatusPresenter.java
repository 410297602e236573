/*
 * Builds a QR-code status query for a phone number and payment channel and runs it on a new thread
 * through QueryCardTask. The head combines the login uid and token from the activity's
 * preferences, the app version, a fixed city code and the QR parameter version. That version comes
 * from cached parameter JSON parsed once in the constructor. Results are meant for
 * QrStatusCallback, which the presenter exposes with its activity as public fields.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.app.Activity;

import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.QrcodeStatusQueryRequestBody;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

import java.util.ArrayList;

public class QrStatusPresenter {
    private LoadQrcodeParamBean paramBean = new LoadQrcodeParamBean();
    public QrStatusCallback callback;
    public Activity activity;

    public QrStatusPresenter(Activity activity, QrStatusCallback callback) {
        this.callback = callback;
        this.activity = activity;
        // The activity must be a ParentActivity, or this cast throws ClassCastException; the bean
        // returned by fromJson replaces the default instance.
        paramBean = (LoadQrcodeParamBean) JsonParser.fromJson(((ParentActivity) this.activity).sharePreferenceParam.getParamInfos(), paramBean);
    }

    public interface QrStatusCallback {
        void onQrRecordsLoaded(ArrayList<String> data);

        void onQrError(String msg);
    }

    /**
     * @param phoneNum 电话号码
     * @param qrPayType 支付渠道
     */
    public void queryQrStatus( String phoneNum, String qrPayType) {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("03152030");
        head.setUid((((ParentActivity) activity).sharePreferenceLogin.getUid()));
        head.setToken((((ParentActivity) activity).sharePreferenceLogin.getToken()));
        // Needs the cached parameters to hold a city QR param config; a null config throws
        // NullPointerException here, before any thread starts.
        head.setCityQrParamVersion(paramBean.getCityQrParamConfig().getParamVersion());
        QrcodeStatusQueryRequestBody requestBody = new QrcodeStatusQueryRequestBody();
        requestBody.setPhoneNum(phoneNum);
        requestBody.setQrPayType(qrPayType);
        // Each call starts its own thread, so two calls give two independent requests.
        new Thread(new QueryCardTask(this, head, requestBody)).start();
    }
}
