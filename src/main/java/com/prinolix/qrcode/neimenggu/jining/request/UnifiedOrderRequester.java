/*
 * Sends a unified-order request. The constructor parses the QR parameter config stored in the
 * activity's preferences. requestUnifiedOrder builds a head with app id, version name, city code,
 * logged-in uid, token and the config's parameter version, copies its eight arguments into the
 * body, and runs a UnifiedOrderTask on a new thread. Results come back through
 * UnifiedOrderCallback.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.app.Activity;

import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.UnifiedOrderRequestBody;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

import java.util.ArrayList;

public class UnifiedOrderRequester {
    public Activity activity;
    public UnifiedOrderCallback listener;

    private LoadQrcodeParamBean paramBean = new LoadQrcodeParamBean();


    public UnifiedOrderRequester(Activity activity, UnifiedOrderCallback listener) {
        this.listener = listener;
        this.activity = activity;
        // Requires a ParentActivity; the parameter version parsed once here is reused for every
        // order this instance sends.
        paramBean = (LoadQrcodeParamBean) JsonParser.fromJson(((ParentActivity) (this.activity)).sharePreferenceParam.getParamInfos(), paramBean);
    }

    public interface UnifiedOrderCallback {
        void onUnifiedOrderSuccess(ArrayList<String> dataList);

        void onUnifiedOrderFailure(String e);
    }

    public void requestUnifiedOrder(int att_rechargeAmount, String att_payPurpose, String att_cardNo, String att_payWay, String att_phoneNum, String att_cardArea, String att_readWay, String att_balance) {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) (this.activity)).getLocalVersionName());
        head.setCityCode("03152030");
        // Uid and token come from the login preferences at call time, so the request reflects
        // whoever is logged in when it is made.
        head.setUid(((ParentActivity) (this.activity)).sharePreferenceLogin.getUid());

        head.setToken(((ParentActivity) (this.activity)).sharePreferenceLogin.getToken());
        head.setCityQrParamVersion(paramBean.getCityQrParamConfig().getParamVersion());

        UnifiedOrderRequestBody requestBody = new UnifiedOrderRequestBody();
        // The amount is the only int argument; every other argument is a string copied into the
        // body unchanged.
        requestBody.setRechargeAmount(att_rechargeAmount);
        requestBody.setPayPurpose(att_payPurpose);
        requestBody.setCardNo(att_cardNo);
        requestBody.setPayWay(att_payWay);
        requestBody.setPhoneNum(att_phoneNum);
        requestBody.setCardArea(att_cardArea);
        requestBody.setReadWay(att_readWay);
        requestBody.setBalance(att_balance);
        UnifiedOrderTask task = new UnifiedOrderTask(this, head, requestBody);
        // Each call starts a new thread, so separate orders are not serialized against each other.
        new Thread(task).start();
    }

}
