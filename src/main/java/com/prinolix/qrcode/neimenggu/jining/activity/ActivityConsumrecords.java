/*
 * Lists the logged-in user's bus ride payments by chaining two requests. The QR status query
 * supplies the platform user id and card number, and these feed the consume-detail query for
 * "busData". One progress dialog covers both requests and closes in whichever callback ends the
 * chain. Each record becomes one text row in a plain ArrayAdapter, and an empty-state view shows
 * whenever there are no rows.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.QrcodeStatusBean;
import com.prinolix.qrcode.neimenggu.jining.parent.NormalTitleActivity;
import com.prinolix.qrcode.neimenggu.jining.request.ConsumeDetailPresenter;
import com.prinolix.qrcode.neimenggu.jining.request.QrStatusPresenter;
import com.prinolix.qrcode.neimenggu.jining.utils.DecimalUtils;
import com.valteren.whpe.qrcode.bean.ack.ConsumeDetailAckBody;
import com.valteren.whpe.qrcode.bean.ack.ConsumeItem;

import java.util.ArrayList;

/**
 * 消费记录：先查乘车码卡号，再查该卡的乘车消费记录
 */
public class ActivityConsumrecords extends NormalTitleActivity implements QrStatusPresenter.QrStatusCallback, ConsumeDetailPresenter.ConsumeDetailCallback {
    ListView recordsList;
    TextView emptyText;
    ArrayAdapter<String> adapter;

    @Override
    protected void setActivityLayout() {
        setContentView(R.layout.activity_consumrecords);
    }

    @Override
    protected void onCreatebindView() {
        recordsList = findViewById(R.id.lv_records);
        emptyText = findViewById(R.id.tv_empty);
    }

    @Override
    protected void onCreateInitView() {
        setTitle(getString(R.string.consumrecords_title));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        recordsList.setAdapter(adapter);
        // The list shows emptyText whenever the adapter holds no items: before the first reply,
        // after a reply with no rides, and after a failure.
        recordsList.setEmptyView(emptyText);
        LoadQrcodeParamBean paramBean = (LoadQrcodeParamBean) JsonParser.fromJson(sharePreferenceParam.getParamInfos(), new LoadQrcodeParamBean());
        showProgress();
        // The pay type is read through getCityQrParamConfig of the cached parameters, so those
        // parameters must be present when this page opens.
        new QrStatusPresenter(this, this).queryQrStatus(sharePreferenceLogin.getLoginPhone(), paramBean.getCityQrParamConfig().getQrPayType());
    }

    @Override
    public void onQrRecordsLoaded(ArrayList<String> data) {
        if (data == null) {
            dismissProgress();
            showExceptionAlertDialog();
        } else if ("01".equals(data.get(0))) {
            // The progress dialog is left open here on purpose, because the second request is
            // still running; onConsumeDetailLoaded or onConsumeDetailError closes it.
            QrcodeStatusBean statusBean = (QrcodeStatusBean) JsonParser.fromJson(data.get(2), new QrcodeStatusBean());
            //乘车消费记录（busData）
            new ConsumeDetailPresenter(this, this).queryConsumeDetail(sharePreferenceLogin.getLoginPhone(), statusBean.getPlatformUserId(), statusBean.getQrCardNo(), "busData");
        } else {
            dismissProgress();
            checkAllUpadate(data.get(0), data);
        }
    }

    @Override
    public void onQrError(String msg) {
        dismissProgress();
        showExceptionAlertDialog(msg);
    }

    @Override
    public void onConsumeDetailLoaded(ArrayList<String> data) {
        dismissProgress();
        if (data == null) {
            showExceptionAlertDialog();
        } else if ("01".equals(data.get(0))) {
            ConsumeDetailAckBody ackBody = (ConsumeDetailAckBody) JsonParser.fromJson(data.get(2), new ConsumeDetailAckBody());
            // Clearing first means a repeated reply replaces the rows instead of adding
            // duplicates.
            adapter.clear();
            for (ConsumeItem item : ackBody.getBusData()) {
                // Amounts are in fen and are divided by 100 for yuan, so an amount of 250 becomes
                // 250 / 100 = 2.5, shown after the time and route number.
                adapter.add(item.getConsumeTime() + "  " + item.getRouteNo() + "路  " + DecimalUtils.divide2(item.getAmount(), 100.0) + "元");
            }
        } else {
            checkAllUpadate(data.get(0), data);
        }
    }

    @Override
    public void onConsumeDetailError(String msg) {
        dismissProgress();
        showExceptionAlertDialog(msg);
    }
}
