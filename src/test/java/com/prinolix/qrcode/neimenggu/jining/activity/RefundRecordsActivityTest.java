/*
 * Checks the refund records screen from empty to a list of four refunds in different audit states.
 * Refunds are made through ApplyForRefundsActivity.submitRefund, with the test server auditing
 * each right after it is made, and then a pull-to-refresh is driven by hand by setting the
 * refreshing flag and calling onRefresh. The list is laid out explicitly before its rows are read.
 * For each row it checks the amount, the time format, the status text and its colour. Clicking a
 * row must open a reason dialog for the rejected refund and no dialog for the others.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.logIn;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.server;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.waitFor;
import static com.prinolix.qrcode.neimenggu.jining.activity.ApplyForRefundsActivityTest.alertAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolix.appserver.StubAppServer;
import com.prinolix.qrcode.neimenggu.jining.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RefundRecordsActivityTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void emptyViewThenRefreshShowsEachStatusAndOnlyARejectedOneShowsItsReason() {
        StubAppServer server = server();
        server.setCard("13990000003", "01", 1000, 0, true);
        logIn(RuntimeEnvironment.getApplication(), "13990000003");
        RefundRecordsActivity records = Robolectric.setupActivity(RefundRecordsActivity.class);
        // The first load starts with the screen; the spinner stopping means that load has
        // answered.
        waitFor(() -> !records.refreshLayout.isRefreshing());
        // The list is laid out by hand at a phone-sized frame so that its child views exist to be
        // read.
        records.recordsList.layout(0, 0, 1080, 1920);
        assertEquals("退款记录", ((TextView) records.findViewById(R.id.tv_title)).getText().toString());
        // With no records the list's only child is the empty view, whose first child holds the
        // empty text.
        assertEquals("暂无记录", ((TextView) ((ViewGroup) records.recordsList.getChildAt(0)).getChildAt(0)).getText().toString());

        // four refunds: audited 3 (done), 2 (rejected), 1 (passed), the last one pending
        ApplyForRefundsActivity apply = Robolectric.setupActivity(ApplyForRefundsActivity.class);
        // Audit codes for the first three refunds in the order they are made; the fourth stays
        // unaudited.
        String[] audits = {"3", "2", "1"};
        for (int i = 0; i < 4; i++) {
            // Copied to an effectively final local so the lambda can use it.
            int n = i;
            // submitRefund is called directly, skipping the form, and each call waits for its
            // success alert before the next.
            assertEquals("发起申请退款成功", alertAfter(() -> apply.submitRefund("1.5", "原因" + n)));
            if (i < 3) {
                // Each audit runs while the newest refund is the only unaudited one, so it lands
                // on that refund; only the second, code 2, gives a reason.
                server.auditRefund("13990000003", audits[i], i == 1 ? "乘车记录未结清" : null);
            }
        }
        // Setting the flag and calling onRefresh stands in for the swipe gesture, and the flag
        // clearing again means the reload has answered.
        records.refreshLayout.setRefreshing(true);
        records.onRefresh();
        waitFor(() -> !records.refreshLayout.isRefreshing());
        records.recordsList.layout(0, 0, 1080, 1920);

        // Rows come newest first, the reverse of the submits: the pending fourth refund, then the
        // refunds audited 1, 2 and 3.
        String[] texts = {"待审核", "审核通过", "审核驳回", "退款完成"};
        // ARGB colours per row: blue, green, red, blue, so pending and done share a colour.
        int[] colours = {0xff0000ff, 0xff00ff00, 0xffff0000, 0xff0000ff};
        assertEquals(4, records.recordsList.getChildCount());
        for (int i = 0; i < 4; i++) {
            View row = records.recordsList.getChildAt(i);
            assertEquals("1.50", text(row, R.id.tv_refund_amount));
            // The apply time is shown as year-month-day hour:minute, with no seconds.
            assertTrue(text(row, R.id.tv_apply_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
            assertEquals(texts[i], text(row, R.id.tv_status));
            assertEquals(colours[i], ((TextView) row.findViewById(R.id.tv_status)).getCurrentTextColor());
            // Remembered so the rows that are not rejected can prove that no new dialog appeared.
            Dialog before = ShadowDialog.getLatestDialog();
            row.findViewById(R.id.cl_full).performClick();
            // Row 2 is the rejected refund; its dialog shows the reason given to auditRefund.
            if (i == 2) {
                assertEquals("驳回原因", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
                assertEquals("乘车记录未结清", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
            } else {
                assertSame(before, ShadowDialog.getLatestDialog());
            }
        }
    }
}
