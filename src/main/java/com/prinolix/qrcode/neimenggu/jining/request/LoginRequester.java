/*
 * Sends a login request. The constructor parses the QR parameter config stored in the activity's
 * preferences. requestLogin fills a head with app id, version name, city code and the config's
 * parameter version, plus a body with phone number and check code, then runs a LoginTask on a new
 * thread. Results come back through LoginCallback.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.app.Activity;

import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.LoginRequestBody;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

import java.util.ArrayList;

public class LoginRequester {
    public Activity activity;
    public LoginCallback listener;

    private LoadQrcodeParamBean paramBean = new LoadQrcodeParamBean();

    public LoginRequester(Activity activity, LoginCallback listener) {
        this.listener = listener;
        this.activity = activity;
        // The activity must be a ParentActivity or this cast throws; the config parsed here
        // supplies the parameter version for every login from this instance.
        paramBean = (LoadQrcodeParamBean) JsonParser.fromJson(((ParentActivity) (this.activity)).sharePreferenceParam.getParamInfos(), paramBean);
    }

    public interface LoginCallback {
        void onLoginSuccess(ArrayList<String> dataList);
        void onLoginFailure(String e);
    }

    public void requestLogin(String phoneNum, String checkCode) {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) (this.activity)).getLocalVersionName());
        head.setCityCode("03152030");
        // No uid or token is set on this head, unlike the order requesters.
        head.setCityQrParamVersion(paramBean.getCityQrParamConfig().getParamVersion());

        //新建login对象请求体
        LoginRequestBody requestBody = new LoginRequestBody();
        requestBody.setCheckCode(checkCode);
        requestBody.setPhoneNum(phoneNum);
        LoginTask loginTask = new LoginTask(this, head, requestBody);
        // Each call starts its own thread, so repeated calls send concurrent requests.
        new Thread(loginTask).start();
    }
}
