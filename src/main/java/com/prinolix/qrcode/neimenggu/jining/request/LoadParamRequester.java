/*
 * Starts a QR parameter configuration request on a new thread and reports the outcome through a
 * LoadParamCallback kept next to the owning Activity. loadParam builds the header and body, then
 * gives both, with this requester, to LoadParamTask.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.app.Activity;

import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.LoadQrParamConfigRequestBody;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

import java.util.ArrayList;
import java.util.UUID;

public class LoadParamRequester {
    public Activity activity;
    public LoadParamCallback listener;

    public interface LoadParamCallback {
        void onLoadqrcodeparamFaild(String error);

        void onLoadqrcodeparamSucces(ArrayList<String> data);
    }

    public LoadParamRequester(Activity activity, LoadParamCallback listener) {
        this.listener = listener;
        this.activity = activity;
    }

    public void loadParam() {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        // The cast requires a ParentActivity; any other Activity throws ClassCastException before
        // the thread starts.
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("03152030");

        LoadQrParamConfigRequestBody loadQrParamConfigRequestBody = new LoadQrParamConfigRequestBody();
        // A fresh random UUID gives each call its own request number.
        loadQrParamConfigRequestBody.setRequestNo(UUID.randomUUID().toString());

        new Thread(new LoadParamTask(this, head, loadQrParamConfigRequestBody)).start();
    }
}
