/*
 * Tops up the wallet. The user picks an amount from a grid and a prepay method from a list, and
 * submitOrder places a unified order. The order reply is parsed by the method's code into a bean
 * for PayUtil's payByUnion, payByAlipay or payByWechat. For codes 21 and 22, the merchant order
 * number and havePay are recorded first. On return, through onActivityResult or onResume,
 * confirmOrder then queries the order once. A paid order closes the page with a toast; an unpaid
 * one sets up the check again for the next return.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.payunity.AlipayBean;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.payunity.UnionBean;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.payunity.WeichatBean;
import com.prinolix.qrcode.neimenggu.jining.parent.NormalTitleActivity;
import com.prinolix.qrcode.neimenggu.jining.request.OrderQueryRequester;
import com.prinolix.qrcode.neimenggu.jining.request.UnifiedOrderRequester;
import com.prinolix.qrcode.neimenggu.jining.toast.ToastUtil;
import com.prinolix.qrcode.neimenggu.jining.toolbean.PaytypeRechargeCardBean;
import com.prinolix.qrcode.neimenggu.jining.utils.PayUtil;
import com.prinolix.qrcode.neimenggu.jining.view.adapter.MoneyGridRechargeCardAdapter;
import com.prinolix.qrcode.neimenggu.jining.view.adapter.RechargeCardPaytypeLvAdapter;
import com.valteren.whpe.qrcode.bean.ack.OrderQueryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包充值：选择金额和支付方式，统一下单（钱包订单 00）后交给支付，支付返回后向服务器确认订单
 */
public class ActivityPayPurse extends NormalTitleActivity implements UnifiedOrderRequester.UnifiedOrderCallback, OrderQueryRequester.OrderQueryCallback {
    GridView moneyGrid;
    ListView paytypeList;
    Button submitButton;
    MoneyGridRechargeCardAdapter moneyAdapter;
    RechargeCardPaytypeLvAdapter paytypeAdapter;
    /**
     * 选择的金额（分）
     */
    String selectedMoney;
    /**
     * 商户订单号
     */
    String merchantOrderNo;
    /**
     * 是否已交给支付
     */
    boolean havePay;
    /**
     * 支付宝支付结果
     */
    Handler alipayHandler = new PayPurseHandler(this);

    @Override
    protected void setActivityLayout() {
        setContentView(R.layout.activity_paypurse);
    }

    @Override
    protected void onCreatebindView() {
        moneyGrid = findViewById(R.id.gvmoney);
        paytypeList = findViewById(R.id.lv_paytype);
        submitButton = findViewById(R.id.btn_submit);
    }

    @Override
    protected void onCreateInitView() {
        setTitle(getString(R.string.paypurse_title));
        //预付费的支付方式
        LoadQrcodeParamBean paramBean = (LoadQrcodeParamBean) JsonParser.fromJson(sharePreferenceParam.getParamInfos(), new LoadQrcodeParamBean());
        List<PaytypeRechargeCardBean> paytypes = new ArrayList<>();
        for (LoadQrcodeParamBean.CityQrParamConfigBean.PayWayBean payWay : paramBean.getCityQrParamConfig().getPayWay()) {
            // Only pay ways whose type is "prepay" are offered; all others in the cached config
            // are left out of the list.
            if (payWay.getPayWayType().equals("prepay")) {
                PaytypeRechargeCardBean bean = new PaytypeRechargeCardBean();
                bean.setPayWayCode(payWay.getPayWayCode());
                bean.setPayWayName(payWay.getPayWayName());
                paytypes.add(bean);
            }
        }
        moneyAdapter = new MoneyGridRechargeCardAdapter(this);
        moneyGrid.setAdapter(moneyAdapter);
        moneyGrid.setOnItemClickListener(new PayPurseMoneyClickListener(this));
        paytypeAdapter = new RechargeCardPaytypeLvAdapter(this, paytypes);
        paytypeList.setAdapter(paytypeAdapter);
        paytypeList.setOnItemClickListener(new PayPursePaytypeClickListener(this));
        submitButton.setOnClickListener(new PayPurseSubmitClickListener(this));
    }

    /**
     * 提交：钱包订单
     */
    void submitOrder() {
        // TextUtils.isEmpty covers both null, before any amount is chosen, and an empty string.
        if (TextUtils.isEmpty(selectedMoney)) {
            ToastUtil.show(this, getString(R.string.cloudrecharge_toast_pleaseselectmoney));
            return;
        }
        showProgress();
        // Integer.parseInt turns the chosen fen text, for example "1000", into 1000 and throws on
        // text that is not a number; the pay code is whichever method paytypeAdapter has selected
        // at this moment.
        new UnifiedOrderRequester(this, this).requestUnifiedOrder(Integer.parseInt(selectedMoney), "00", "",
                paytypeAdapter.getPaytypeCode(), sharePreferenceLogin.getLoginPhone(), "0105", "01", "0");
    }

    @Override
    public void onUnifiedOrderSuccess(ArrayList<String> dataList) {
        dismissProgress();
        if (dataList == null) {
            showExceptionAlertDialog();
        } else if ("01".equals(dataList.get(0))) {
            // The selected method is read again when the reply arrives, so the branch follows the
            // adapter's selection at that time.
            String payWay = paytypeAdapter.getPaytypeCode();
            if ("21".equals(payWay)) {
                UnionBean unionBean = (UnionBean) JsonParser.fromJson(dataList.get(2), new UnionBean());
                merchantOrderNo = unionBean.getMerchantOderNo();
                // The order number and flag are set before the payment call, so the lifecycle
                // callback that runs on return from payment sees them.
                havePay = true;
                PayUtil.payByUnion(this, unionBean.getPayParam().getTn());
            } else if ("22".equals(payWay)) {
                AlipayBean alipayBean = (AlipayBean) JsonParser.fromJson(dataList.get(2), new AlipayBean());
                merchantOrderNo = alipayBean.getMerchantOderNo();
                havePay = true;
                PayUtil.payByAlipay(this, alipayBean.getPayParam().getOrderStr(), alipayHandler);
            } else if ("20".equals(payWay)) {
                WeichatBean weichatBean = (WeichatBean) JsonParser.fromJson(dataList.get(2), new WeichatBean());
                PayUtil.payByWechat(this, weichatBean);
            } else {
                // Any code without a branch here shows the not-open dialog instead of starting a
                // payment.
                showExceptionAlertDialog(getString(R.string.app_function_notopen));
            }
        } else {
            checkAllUpadate(dataList.get(0), dataList);
        }
    }

    @Override
    public void onUnifiedOrderFailure(String e) {
        dismissProgress();
        showExceptionAlertDialog(e);
    }

    /**
     * 银联支付结果返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android delivers this before onResume, so confirmOrder runs twice when the payByUnion
        // screen returns; the first call uses up havePay and the second does nothing.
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
        // A query needs both the flag and an order number; the flag is cleared before the request
        // so the same return cannot send a second query.
        if (havePay && !TextUtils.isEmpty(merchantOrderNo)) {
            havePay = false;
            showProgress();
            new OrderQueryRequester(this, this).queryOrder("gateway", "nativeOrderId", merchantOrderNo);
        }
    }

    @Override
    public void onOrderQuerySuccess(ArrayList<String> dataList) {
        dismissProgress();
        if (dataList == null) {
            showExceptionAlertDialog();
        } else if ("01".equals(dataList.get(0))) {
            OrderQueryItem order = (OrderQueryItem) JsonParser.fromJson(dataList.get(2), new OrderQueryItem());
            //订单状态 01 已支付
            if ("01".equals(order.getOrderStatus())) {
                ToastUtil.show(this, getString(R.string.paypurse_success));
                // A paid order shows a toast and finishes, going back to the previous page.
                finish();
            } else {
                //未支付：回到本页时再确认
                havePay = true;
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
