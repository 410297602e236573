/*
 * Lists the current user's refund records in a pull-to-refresh list. Each refresh creates a new
 * RefundRecordPresenter and queries by the stored login phone. Results replace the adapter's data,
 * the finished callback stops the spinner, and messages are shown as alerts. Row taps go to
 * RefundItemClickListener, which reads the adapter field directly.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.adapter.RefundRecordsListAdapter;
import com.prinolix.qrcode.neimenggu.jining.request.RefundRecordPresenter;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.RefundRecordBean;
import com.prinolix.qrcode.neimenggu.jining.parent.NormalTitleActivity;
import com.prinolix.qrcode.neimenggu.jining.utils.DialogUtils;

import java.util.List;

public class RefundRecordsActivity extends NormalTitleActivity implements SwipeRefreshLayout.OnRefreshListener, RefundRecordPresenter.RefundRecordCallback {
    TextView titleText;
    RecyclerView recordsList;
    SwipeRefreshLayout refreshLayout;
    LinearLayout contentLayout;
    /**
     * Left package-visible so RefundItemClickListener can read the row data.
     */
    RefundRecordsListAdapter adapter;

    @Override
    public void onRefundRecordFinished() {
        stopRefreshing();
    }

    private void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recordsList.setLayoutManager(layoutManager);
        // The adapter starts with null data, so the empty-list view is shown until the first
        // result arrives.
        adapter = new RefundRecordsListAdapter(R.layout.item_refund_record, null);
        adapter.setOnItemChildClickListener(new RefundItemClickListener(this));
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        View emptyListView = View.inflate(this, R.layout.layout_empty_list, null);
        adapter.setEmptyView(emptyListView);
        recordsList.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setColorSchemeResources(R.color.app_theme);
        refreshLayout.setOnRefreshListener(this);
    }

    private void initTitle() {
        titleText.setText("退款记录");
    }


    private void showMessage(String message){
        DialogUtils.showAlert(this,message);
    }
    /**
     * The adapter must exist before the first query is sent, because onRefundRecordsLoaded writes
     * to it.
     */
    @Override
    protected void onCreateInitView() {
        initTitle();
        initRefreshLayout();
        initRecyclerView();
        // setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh
        // is called directly to load the first page.
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected void onCreatebindView() {
        titleText = findViewById(R.id.tv_title);
        recordsList = findViewById(R.id.rv_content);
        refreshLayout = findViewById(R.id.refresh);
        contentLayout = findViewById(R.id.ll_content);
    }

    @Override
    public void onRefresh() {
        new RefundRecordPresenter(this, this).queryRefundRecord(sharePreferenceLogin.getLoginPhone());
    }

    @Override
    protected void setActivityLayout() {
        setContentView(R.layout.activity_refund_records);
    }

    @Override
    public void onRefundRecordsLoaded(List<RefundRecordBean.ListBean> list) {
        // setNewData replaces the whole list rather than appending to it.
        adapter.setNewData(list);
    }

    @Override
    public void onRefundRecordMessage(String message) {
        showMessage(message);
    }
}
