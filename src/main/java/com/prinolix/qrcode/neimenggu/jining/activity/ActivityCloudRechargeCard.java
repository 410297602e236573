/*
 * Runs the bus-card top-up flow as one activity that swaps two fragments in fl_content: the order
 * page first, then a success page. On start it reads the cached QR code parameters. The havePay
 * and merchantOrderNo fields carry state between the hand-off to payment and the return from it.
 * On each return, through onActivityResult or onResume, confirmOrder queries the order once. Its
 * reply either shows the success fragment or sets up the check again for the next return.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.fragment.cloudrecharge.CloudRechargeCardFragment;
import com.prinolix.qrcode.neimenggu.jining.fragment.cloudrecharge.CloudRechargeSuccessFragment;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.parent.NormalTitleActivity;
import com.prinolix.qrcode.neimenggu.jining.request.OrderQueryRequester;
import com.valteren.whpe.qrcode.bean.ack.OrderQueryItem;

import java.util.ArrayList;

/**
 * 公交卡充值：充值页下单并交给支付，支付返回后向服务器确认订单，已支付则展示充值成功
 */
public class ActivityCloudRechargeCard extends NormalTitleActivity implements OrderQueryRequester.OrderQueryCallback {
    /**
     * 乘车码参数
     */
    public LoadQrcodeParamBean qrcodeParamBean;
    /**
     * 当前展示的页面标识
     */
    public String currentMark;
    /**
     * 是否已交给支付
     */
    public String havePay;
    /**
     * 商户订单号
     */
    public String merchantOrderNo;
    /**
     * 支付宝支付结果
     */
    public Handler alipayHandler = new CloudRechargeCardHandler(this);

    @Override
    protected void setActivityLayout() {
        setContentView(R.layout.activity_cloudrechargecard);
    }

    @Override
    protected void onCreatebindView() {
    }

    @Override
    protected void onCreateInitView() {
        setTitle(getString(R.string.cloudrecharge_title));
        // The parameters are parsed from the JSON string held in sharePreferenceParam, such as the
        // one ActivityMain saves after its parameter request.
        qrcodeParamBean = (LoadQrcodeParamBean) JsonParser.fromJson(sharePreferenceParam.getParamInfos(), new LoadQrcodeParamBean());
        // Starting in the not-paid state means the onResume that follows creation sends no order
        // query.
        havePay = getString(R.string.cloudrecharge_havepay_no);
        showFragment(new CloudRechargeCardFragment(), getString(R.string.cloudrecharge_mark_frgCloudRechargeCardTopay));
    }

    private void showFragment(Fragment fragment, String mark) {
        currentMark = mark;
        // commitAllowingStateLoss lets the swap go through even after the activity's state was
        // saved, which can happen when a query reply arrives while the page is in the background.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    /**
     * 银联支付结果返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android delivers this before onResume, so confirmOrder runs twice on return; the first
        // call clears havePay and the second finds nothing to do.
        confirmOrder();
    }

    /**
     * 从支付页面返回
     */
    @Override
    protected void onResume() {
        super.onResume();
        confirmOrder();
    }

    /**
     * 交给支付后，向服务器确认订单是否已支付
     */
    void confirmOrder() {
        if (getString(R.string.cloudrecharge_havepay_yes).equals(havePay)) {
            // The flag is reset before the order number is checked, so one hand-off leads to at
            // most one query, and none at all if merchantOrderNo is empty.
            havePay = getString(R.string.cloudrecharge_havepay_no);
            if (!TextUtils.isEmpty(merchantOrderNo)) {
                showProgress();
                new OrderQueryRequester(this, this).queryOrder("gateway", "nativeOrderId", merchantOrderNo);
            }
        }
    }

    @Override
    public void onOrderQuerySuccess(ArrayList<String> dataList) {
        dismissProgress();
        // Entry 0 of the reply is a result code, where "01" means success and entry 2 holds the
        // order JSON; any other code passes the whole list to checkAllUpadate.
        if (dataList == null) {
            showExceptionAlertDialog();
        } else if ("01".equals(dataList.get(0))) {
            OrderQueryItem order = (OrderQueryItem) JsonParser.fromJson(dataList.get(2), new OrderQueryItem());
            //订单状态 01 已支付
            if ("01".equals(order.getOrderStatus())) {
                showFragment(new CloudRechargeSuccessFragment(), getString(R.string.cloudrecharge_mark_frgCloudRechargeCardSuccess));
            } else {
                //未支付：回到本页时再确认
                havePay = getString(R.string.cloudrecharge_havepay_yes);
                showExceptionAlertDialog(getString(R.string.cloudrecharge_notpaid));
            }
        } else {
            checkAllUpadate(dataList.get(0), dataList);
        }
    }

    @Override
    public void onOrderQueryFailure(String e) {
        dismissProgress();
        showExceptionAlertDialog(e);
    }
}
