/*
 * Queries refund records for a phone number on a new thread via RefundRecordTask. Replies come
 * back through RefundRecordObserver and the UI-thread tasks to RefundRecordCallback. The
 * constructor parses cached QR parameter JSON from the activity's preferences.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.app.Activity;

import com.valteren.whpe.qrcode.bean.request.GetRefundRecordBody;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.RefundRecordBean;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

import java.util.List;

public class RefundRecordPresenter {
    private LoadQrcodeParamBean paramBean=new LoadQrcodeParamBean();
    public RefundRecordCallback callback;
    public Activity activity;

    public RefundRecordPresenter(Activity activity, RefundRecordCallback callback) {
        this.callback = callback;
        this.activity=activity;
        // The activity must be a ParentActivity, or the cast throws ClassCastException during
        // construction.
        paramBean=(LoadQrcodeParamBean) JsonParser.fromJson(((ParentActivity)this.activity).sharePreferenceParam.getParamInfos(),paramBean);
    }

    public interface RefundRecordCallback{
        void onRefundRecordsLoaded(List<RefundRecordBean.ListBean> data);
        void onRefundRecordMessage(String msg);
        void onRefundRecordFinished();
    }

    /**
     * @param phoneNum        手机号
     */
    public void queryRefundRecord(String phoneNum){
        Head head = new Head();
        /**
         * 以下信息放到Head中
         */
        head.setAppId("YOUR_APP_ID");
        // This head carries only app id and app version: no city code, uid, token or parameter
        // version, unlike the other presenters here.
        head.setAppVersion(((ParentActivity)activity).getLocalVersionName());
        // The phone number is passed to the body constructor as is, with no format or empty check.
        GetRefundRecordBody requestBody=new GetRefundRecordBody(phoneNum);
        // Each call starts a separate thread and request; replies arrive in completion order, not
        // call order.
        new Thread(new RefundRecordTask(this,head,requestBody)).start();

    }
}
