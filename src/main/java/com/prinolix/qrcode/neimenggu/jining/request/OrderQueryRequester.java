/*
 * Sends an order query. The constructor parses the QR parameter config stored in the activity's
 * preferences. queryOrder builds a head with app id, version name, city code, the logged-in uid
 * and token, and the config's parameter version. It adds a body with the select type, parameter
 * type and parameter, then runs an OrderQueryTask on a new thread, and results arrive through
 * OrderQueryCallback.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.app.Activity;

import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.OrderQueryRequestBody;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

import java.util.ArrayList;

public class OrderQueryRequester {
    public Activity activity;
    public OrderQueryCallback listener;

    private LoadQrcodeParamBean paramBean = new LoadQrcodeParamBean();

    public OrderQueryRequester(Activity activity, OrderQueryCallback listener) {
        this.listener = listener;
        this.activity = activity;
        // Requires a ParentActivity; the config is parsed once here and reused for every query
        // from this instance.
        paramBean = (LoadQrcodeParamBean) JsonParser.fromJson(((ParentActivity) (this.activity)).sharePreferenceParam.getParamInfos(), paramBean);
    }

    public interface OrderQueryCallback {
        void onOrderQuerySuccess(ArrayList<String> dataList);

        void onOrderQueryFailure(String e);
    }

    public void queryOrder(String att_selectType, String att_selectPramType, String att_selectPram) {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) (this.activity)).getLocalVersionName());
        head.setCityCode("03152030");
        // Uid and token are read from the login preferences at call time, so each query carries
        // the current login values.
        head.setUid(((ParentActivity) (this.activity)).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity) (this.activity)).sharePreferenceLogin.getToken());
        head.setCityQrParamVersion(paramBean.getCityQrParamConfig().getParamVersion());

        OrderQueryRequestBody requestBody = new OrderQueryRequestBody();
        requestBody.setSelectType(att_selectType);
        requestBody.setSelectPramType(att_selectPramType);
        requestBody.setSelectPram(att_selectPram);
        OrderQueryTask orderQueryTask = new OrderQueryTask(this, head, requestBody);
        // Each call starts a separate thread, so overlapping queries are not serialized.
        new Thread(orderQueryTask).start();
    }
}
