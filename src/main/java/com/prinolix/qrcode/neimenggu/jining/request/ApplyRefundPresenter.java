/*
 * Starts a refund request without blocking the caller. applyRefund builds a header and a body from
 * its arguments. It hands them, with this presenter, to an ApplyRefundTask that runs on a new
 * thread. Results come back through the ApplyRefundCallback methods.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import android.app.Activity;

import com.valteren.whpe.qrcode.bean.request.ApplyRefundBody;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

public class ApplyRefundPresenter {
    private LoadQrcodeParamBean paramBean = new LoadQrcodeParamBean();
    public ApplyRefundCallback callback;
    public Activity activity;

    public ApplyRefundPresenter(Activity activity, ApplyRefundCallback callback) {
        this.callback = callback;
        this.activity = activity;
        // The activity must be a ParentActivity, or this cast throws ClassCastException. Its
        // stored parameter infos are parsed into paramBean.
        paramBean = (LoadQrcodeParamBean) JsonParser.fromJson(((ParentActivity) this.activity).sharePreferenceParam.getParamInfos(), paramBean);
    }

    public interface ApplyRefundCallback {
        void onRefundApplied();

        void onRefundFinished();

        void onRefundError(String msg);

    }

    /**
     * @param phoneNum     手机号
     * @param refundAmount 退款金额
     * @param refundReason 退款原因
     */
    public void applyRefund(String phoneNum, String refundAmount, String refundReason) {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        ApplyRefundBody applyRefundBody = new ApplyRefundBody(refundAmount, refundReason, phoneNum);
        // Returns at once, and each call starts its own thread, so repeated calls run concurrent
        // requests.
        new Thread(new ApplyRefundTask(this, head, applyRefundBody)).start();
    }
}
