/*
 * Decides what the ride code page shows. It queries the QR card status and classifies it with
 * getQrcodeType. For type 0 it pulls a fresh code; for any other type it shows
 * QrcodeExceptionFragment with the type number. The status bean and the cached parameters are kept
 * in fields because both the classification and the pull request read them, so qrcodeStatusBean
 * must be set before getQrcodeType or refreshQrcode runs. A successful pull stores the code text
 * in qrcodeContent, which getQrcodeContent returns, and then shows QrcodeShowFragment.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.fragment.QrcodeExceptionFragment;
import com.prinolix.qrcode.neimenggu.jining.fragment.QrcodeShowFragment;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.QrcodeStatusBean;
import com.prinolix.qrcode.neimenggu.jining.parent.NormalTitleActivity;
import com.prinolix.qrcode.neimenggu.jining.request.PullQrcodeRequester;
import com.prinolix.qrcode.neimenggu.jining.request.QrStatusPresenter;
import com.valteren.whpe.qrcode.bean.ack.PullQrcodeAckBody;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 乘车码：查询乘车码状态，可用时拉取并展示二维码，否则展示异常情况
 */
public class ActivityQrcode extends NormalTitleActivity implements QrStatusPresenter.QrStatusCallback, PullQrcodeRequester.PullQrcodeCallback {
    /**
     * 乘车码参数
     */
    public LoadQrcodeParamBean loadQrcodeParamBean;
    /**
     * 乘车码状态
     */
    public QrcodeStatusBean qrcodeStatusBean;
    /**
     * 二维码内容
     */
    private String qrcodeContent;

    @Override
    protected void setActivityLayout() {
        setContentView(R.layout.activity_qrcode);
    }

    @Override
    protected void onCreatebindView() {
    }

    @Override
    protected void onCreateInitView() {
        setTitle(getString(R.string.qrcode_title));
        loadQrcodeParamBean = (LoadQrcodeParamBean) JsonParser.fromJson(sharePreferenceParam.getParamInfos(), new LoadQrcodeParamBean());
        reloadQrcodeStatus();
    }

    /**
     * 查询乘车码状态
     */
    public void reloadQrcodeStatus() {
        showProgress();
        // The pay type comes from the cached parameters that onCreateInitView loads.
        new QrStatusPresenter(this, this).queryQrStatus(sharePreferenceLogin.getLoginPhone(), loadQrcodeParamBean.getCityQrParamConfig().getQrPayType());
    }

    /**
     * 拉取新的二维码
     */
    public void refreshQrcode() {
        showProgress();
        // This uses the first bound pay way; onQrRecordsLoaded only calls it after getQrcodeType
        // returned 0, which requires a non-empty bind list.
        new PullQrcodeRequester(this, this).requestQrcode(sharePreferenceLogin.getLoginPhone(), qrcodeStatusBean.getPlatformUserId(),
                qrcodeStatusBean.getQrCardNo(), qrcodeStatusBean.getBindWay().get(0).getPayWayCode());
    }

    public String getQrcodeContent() {
        return qrcodeContent;
    }

    /**
     * 乘车码样式：0 可用，1 未开通，2 余额不足，3 欠费，4 未缴押金，5 未绑定支付方式
     * （卡状态 01 正常，02 欠费，03 未缴押金，其余为未开通）
     */
    int getQrcodeType() {
        String status = qrcodeStatusBean.getQrCardStatus();
        // The checks run in order and the first match wins. An empty card number gives type 1
        // whatever the status, and a card with status "02" and no bound pay way is type 3, not 5.
        if (TextUtils.isEmpty(qrcodeStatusBean.getQrCardNo()) || !("01".equals(status) || "02".equals(status) || "03".equals(status))) {
            return 1;
        } else if ("02".equals(status)) {
            return 3;
        } else if ("03".equals(status)) {
            return 4;
        } else if (qrcodeStatusBean.getBindWay() == null || qrcodeStatusBean.getBindWay().isEmpty()) {
            return 5;
        } else if (new BigDecimal(qrcodeStatusBean.getBalance()).compareTo(new BigDecimal(loadQrcodeParamBean.getCityQrParamConfig().getAllowLowestAmt())) < 0) {
            return 2;
        }
        return 0;
    }

    private void showFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the swap go through even when a reply arrives after the
        // activity's state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onQrRecordsLoaded(ArrayList<String> data) {
        // The dialog closes here even when the card is usable; refreshQrcode opens it again for
        // the pull.
        dismissProgress();
        if (data == null) {
            showExceptionAlertDialog();
        } else if ("01".equals(data.get(0))) {
            qrcodeStatusBean = (QrcodeStatusBean) JsonParser.fromJson(data.get(2), new QrcodeStatusBean());
            int qrcodeType = getQrcodeType();
            if (qrcodeType == 0) {
                refreshQrcode();
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("QRCODE_TYPE_KEY", qrcodeType);
                bundle.putString("CARDNO", qrcodeStatusBean.getQrCardNo());
                QrcodeExceptionFragment fragment = new QrcodeExceptionFragment();
                fragment.setArguments(bundle);
                showFragment(fragment);
            }
        } else {
            checkAllUpadate(data.get(0), data);
        }
    }

    @Override
    public void onQrError(String msg) {
        dismissProgress();
        showExceptionAlertDialog(msg);
    }

    @Override
    public void onPullSuccess(ArrayList<String> data) {
        dismissProgress();
        if (data == null) {
            showExceptionAlertDialog();
        } else if ("01".equals(data.get(0))) {
            // qrcodeContent is set before the fragment is created, so the code text is ready for
            // getQrcodeContent when the fragment is shown.
            qrcodeContent = ((PullQrcodeAckBody) JsonParser.fromJson(data.get(2), new PullQrcodeAckBody())).getQrData();
            Bundle bundle = new Bundle();
            bundle.putString("CARDNO", qrcodeStatusBean.getQrCardNo());
            QrcodeShowFragment fragment = new QrcodeShowFragment();
            fragment.setArguments(bundle);
            showFragment(fragment);
        } else {
            checkAllUpadate(data.get(0), data);
        }
    }

    @Override
    public void onPullError(String errMsg) {
        dismissProgress();
        showExceptionAlertDialog(errMsg);
    }
}
