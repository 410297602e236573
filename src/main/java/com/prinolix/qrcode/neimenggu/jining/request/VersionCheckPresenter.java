/*
 * Checks the app version on a new thread via VersionCheckTask; the request has only a head, no
 * body. Replies reach VersionCheckCallback through VersionCheckObserver and its UI-thread tasks.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.app.Activity;

import com.valteren.whpe.qrcode.bean.request.Head;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

import java.util.ArrayList;

public class VersionCheckPresenter {
    private LoadQrcodeParamBean paramBean=new LoadQrcodeParamBean();
    public VersionCheckCallback callback;
    public Activity activity;

    public VersionCheckPresenter(Activity activity, VersionCheckCallback callback) {
        this.callback = callback;
        this.activity=activity;
        // The activity must be a ParentActivity; the cached QR parameters parsed here supply the
        // parameter version for the head.
        paramBean=(LoadQrcodeParamBean) JsonParser.fromJson(((ParentActivity)this.activity).sharePreferenceParam.getParamInfos(),paramBean);
    }

    public interface VersionCheckCallback {
        void onVersionChecked(ArrayList<String> data);

        void onVersionError(String msg);
    }

    public void queryVersion() {
        Head head = new Head();
        /**
         * 以下信息放到Head中
         */
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity)activity).getLocalVersionName());
        // No uid or token is set, so this request does not depend on a logged-in user.
        head.setCityCode("03152030");
        // Needs a city QR param config in the cached parameters, or this throws before the thread
        // starts.
        head.setCityQrParamVersion(paramBean.getCityQrParamConfig().getParamVersion());
        new Thread(new VersionCheckTask(this, head)).start();
    }
}
