/*
 * Shows the wallet balance, with buttons for topping up and for refunds. The balance is requested
 * again on every onResume, so it refreshes each time the page comes back to the foreground. The
 * server value is in fen; it is kept in balance and shown divided by 100.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.widget.Button;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.QrcodeStatusBean;
import com.prinolix.qrcode.neimenggu.jining.parent.NormalTitleActivity;
import com.prinolix.qrcode.neimenggu.jining.request.QrStatusPresenter;
import com.prinolix.qrcode.neimenggu.jining.utils.DecimalUtils;

import java.util.ArrayList;

/**
 * 我的钱包：钱包余额（来自乘车码状态）和充值入口
 */
public class ActivityMypurse extends NormalTitleActivity implements QrStatusPresenter.QrStatusCallback {
    TextView balanceText;
    Button toPayButton;
    Button refundButton;
    /**
     * Holds -1 until the first successful status reply replaces it.
     */
    int balance = -1;                               // 余额（分）

    @Override
    protected void setActivityLayout() {
        setContentView(R.layout.activity_mypurse);
    }

    @Override
    protected void onCreatebindView() {
        balanceText = findViewById(R.id.tv_balance);
        toPayButton = findViewById(R.id.btn_topay);
        refundButton = findViewById(R.id.btn_refund);
    }

    @Override
    protected void onCreateInitView() {
        setTitle(getString(R.string.mypurse_title));
        toPayButton.setOnClickListener(new MypurseToPayClickListener(this));
        refundButton.setOnClickListener(new MypurseRefundClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // No progress dialog is shown here, so the previous balance text stays visible while the
        // query runs.
        LoadQrcodeParamBean paramBean = (LoadQrcodeParamBean) JsonParser.fromJson(sharePreferenceParam.getParamInfos(), new LoadQrcodeParamBean());
        new QrStatusPresenter(this, this).queryQrStatus(sharePreferenceLogin.getLoginPhone(), paramBean.getCityQrParamConfig().getQrPayType());
    }

    @Override
    public void onQrRecordsLoaded(ArrayList<String> data) {
        if (data == null) {
            showExceptionAlertDialog();
        } else if ("01".equals(data.get(0))) {
            QrcodeStatusBean statusBean = (QrcodeStatusBean) JsonParser.fromJson(data.get(2), new QrcodeStatusBean());
            balance = statusBean.getBalance();
            // For example, a balance of 1234 fen is shown as 1234 / 100 = 12.34.
            balanceText.setText(DecimalUtils.divide2(balance, 100.0));
        } else {
            checkAllUpadate(data.get(0), data);
        }
    }

    @Override
    public void onQrError(String msg) {
        showExceptionAlertDialog(msg);
    }
}
