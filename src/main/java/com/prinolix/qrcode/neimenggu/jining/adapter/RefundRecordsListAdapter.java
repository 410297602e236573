/*
 * Binds each refund record into a list row for BaseQuickAdapter. Each row shows the amount scaled
 * down by 100, the application time formatted to the minute, and a colored status label chosen
 * from the audit status code. Clicks on the row's cl_full view are registered as child clicks, so
 * the screen that owns the adapter handles them.
 */
package com.prinolix.qrcode.neimenggu.jining.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.RefundRecordBean;
import com.prinolix.qrcode.neimenggu.jining.utils.DecimalUtils;

import java.util.List;

public class RefundRecordsListAdapter extends BaseQuickAdapter<RefundRecordBean.ListBean, BaseViewHolder> {

    public RefundRecordsListAdapter(int layoutResId, @Nullable List<RefundRecordBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RefundRecordBean.ListBean item) {
        // The raw refund amount is divided by 100.0 through DecimalUtils, then joined with an
        // empty string only to turn the result into text.
        helper.setText(R.id.tv_refund_amount, DecimalUtils.divide2(item.getRefundAmount(), 100.0) + "");
        helper.setText(R.id.tv_apply_time, TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // The literal is on the left, so a null audit status skips every branch and reaches the
        // final else without throwing.
        if ("0".equalsIgnoreCase(item.getAuditStatus())) {
            helper.setText(R.id.tv_status, "待审核");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#0000ff"));
        } else if ("1".equalsIgnoreCase(item.getAuditStatus())) {
            helper.setText(R.id.tv_status, "审核通过");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#00ff00"));
        } else if ("2".equalsIgnoreCase(item.getAuditStatus())) {
            helper.setText(R.id.tv_status, "审核驳回");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#ff0000"));
        } else if ("3".equalsIgnoreCase(item.getAuditStatus())) {
            helper.setText(R.id.tv_status, "退款完成");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#0000ff"));
        } else {
            helper.setText(R.id.tv_status, "");
        }
        helper.addOnClickListener(R.id.cl_full);
    }
}
