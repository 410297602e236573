/*
 * Applies for a QR code for a phone number and payment type, and reports back through
 * QrcodeApplyCallback. applyQrcode builds a header from the logged-in user's uid and token plus
 * the city parameter version. It then starts a new thread for each call to run ApplyQrcodeTask.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.app.Activity;

import com.valteren.whpe.qrcode.bean.request.ApplyQrcodeRequestBody;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

import java.util.ArrayList;

public class QrcodeApplyRequester {
    public Activity activity;
    public QrcodeApplyCallback listener;

    /**
     * The constructor replaces this with the parameters parsed from stored JSON. applyQrcode later
     * reads the city QR parameter version from it.
     */
    private LoadQrcodeParamBean paramBean = new LoadQrcodeParamBean();

    public QrcodeApplyRequester(Activity activity, QrcodeApplyCallback listener) {
        this.listener = listener;
        this.activity = activity;
        // The activity must be a ParentActivity, or this cast throws. The stored parameters are
        // parsed only here, so this instance does not see later changes to them.
        paramBean = (LoadQrcodeParamBean) JsonParser.fromJson(((ParentActivity) (this.activity)).sharePreferenceParam.getParamInfos(), paramBean);
    }

    public interface QrcodeApplyCallback {
        void onQrcodeApplySuccess(ArrayList<String> dataList);

        void onQrcodeApplyFailure(String e);
    }

    public void applyQrcode(String phone, String qrPayType) {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) (this.activity)).getLocalVersionName());
        head.setCityCode("03152030");
        head.setUid(((ParentActivity) (this.activity)).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity) (this.activity)).sharePreferenceLogin.getToken());
        head.setCityQrParamVersion(paramBean.getCityQrParamConfig().getParamVersion());

        ApplyQrcodeRequestBody requestBody = new ApplyQrcodeRequestBody();
        requestBody.setPhoneNum(phone);
        requestBody.setQrPayType(qrPayType);
        ApplyQrcodeTask applyQrcodeTask = new ApplyQrcodeTask(this, head, requestBody);
        new Thread(applyQrcodeTask).start();
    }

}
