/*
 * Handles taps on refund record rows. Only taps on the cl_full child view count, and a dialog
 * opens only for records whose audit status is "2".
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.RefundRecordBean;

class RefundItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final RefundRecordsActivity activity;

    RefundItemClickListener(RefundRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.cl_full) {
            // position indexes the adapter's current data list, so it always matches the last list
            // set through setNewData.
            RefundRecordBean.ListBean record = activity.adapter.getData().get(position);
            // Shows the record's refundReason under the title "驳回原因" (rejection reason); any other
            // status gives no response.
            if (TextUtils.equals(record.getAuditStatus(), "2")) {
                activity.showTitleAndMsg("驳回原因", record.getRefundReason(),
                        null);
            }
        }
    }
}
