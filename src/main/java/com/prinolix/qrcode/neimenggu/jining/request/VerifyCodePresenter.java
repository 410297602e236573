/*
 * Starts a request for an SMS verification code for a phone number. The constructor reads the
 * stored QR parameters once. requestVerifyCode then builds a request head from those parameters
 * and the app version, and a body holding the phone number. It starts a new thread running
 * VerifyCodeTask with both. VerifyCodeCallback is the interface for reporting either the loaded
 * list or an error message.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.app.Activity;

import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.QuerySmsRequestBody;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

import java.util.ArrayList;

public class VerifyCodePresenter {
    public Activity activity;
    public VerifyCodeCallback callback;

    private LoadQrcodeParamBean paramBean = new LoadQrcodeParamBean();

    public VerifyCodePresenter(Activity activity, VerifyCodeCallback callback) {
        this.callback = callback;
        this.activity = activity;
        // The cast means activity must be a ParentActivity, or construction throws
        // ClassCastException. The parameters are read only here, so parameters saved after this
        // presenter exists are not seen by its requests.
        paramBean = (LoadQrcodeParamBean) JsonParser.fromJson(((ParentActivity) (this.activity)).sharePreferenceParam.getParamInfos(), paramBean);
    }

    public interface VerifyCodeCallback {
        void onVerifyCodeLoaded(ArrayList<String> dataList);

        void onVerifyCodeError(String msg);
    }

    /**
     * @param phoneNum 电话号码
     */
    public void requestVerifyCode(String phoneNum) {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        // Also relies on the ParentActivity cast made in the constructor.
        head.setAppVersion(((ParentActivity) (this.activity)).getLocalVersionName());
        head.setCityCode("03152030");
        // Needs the parsed parameters to carry a city QR parameter config; that config's version
        // goes into every request head.
        head.setCityQrParamVersion(paramBean.getCityQrParamConfig().getParamVersion());

        //获取短信验证码请求体
        QuerySmsRequestBody requestBody = new QuerySmsRequestBody();
        requestBody.setPhoneNum(phoneNum);
        // The network call runs on its own thread, so this method returns before any result
        // exists.
        new Thread(new VerifyCodeTask(this, head, requestBody)).start();
    }
}
