/*
 * Starts payments through three SDKs. UnionPay is launched with a transaction number and reports
 * to onActivityResult. Alipay runs on a worker thread via AlipayPayTask and reports through a
 * Handler. WeChat Pay sends a PayReq built from WeichatBean's pay parameters, and the result comes
 * back through WeChat's own callback.
 */
package com.prinolix.qrcode.neimenggu.jining.utils;

import android.app.Activity;
import android.os.Handler;

import com.prinolix.qrcode.neimenggu.jining.net.getbean.payunity.WeichatBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

/**
 * 支付：银联、支付宝、微信
 */
public class PayUtil {
    /**
     * 银联正式环境
     */
    private static final String UNION_MODE = "00";

    /**
     * 银联支付，结果回到 activity 的 onActivityResult（data 的 "pay_result"）
     */
    public static void payByUnion(Activity activity, String tn) {
        // The two nulls are the SDK's optional arguments; only tn and the mode constant select the
        // payment.
        UPPayAssistEx.startPay(activity, null, null, tn, UNION_MODE);
    }

    /**
     * 支付宝支付，结果（Map，含 resultStatus）以 Message 发给 handler
     */
    public static void payByAlipay(Activity activity, String orderInfo, Handler handler) {
        new Thread(new AlipayPayTask(activity, orderInfo, handler)).start();
    }

    /**
     * 微信支付，结果由微信回调
     */
    public static void payByWechat(Activity activity, WeichatBean weichatBean) {
        WeichatBean.PayParamBean payParam = weichatBean.getPayParam();
        // The app id from the pay parameters is used both to create the API object and to register
        // the app before sending.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, payParam.getAppid());
        api.registerApp(payParam.getAppid());
        PayReq request = new PayReq();
        request.appId = payParam.getAppid();
        request.partnerId = payParam.getPartnerid();
        request.prepayId = payParam.getPrepayid();
        request.packageValue = payParam.getPackageX();
        request.nonceStr = payParam.getNoncestr();
        request.timeStamp = payParam.getTimestamp();
        request.sign = payParam.getSign();
        // Every field, including sign, is copied as received, so nothing here signs the request. A
        // change to any copied value makes it disagree with sign.
        api.sendReq(request);
    }
}
