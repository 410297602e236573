/*
 * Drives ApplyForRefundsActivity under Robolectric against the test server from AppTestSupport: a
 * card is set on the server, its phone number is logged in, the screen is built, and then amount
 * and reason are typed and submit is clicked. Every submit goes through alertAfter, so validation
 * messages and the server's answer are both read as the text of a new alert. The first test
 * follows one good refund into RefundRecordsActivity's list. The second walks a fixed sequence of
 * bad inputs on one activity and ends with the smallest valid input.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.logIn;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.server;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.RefundRecordBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ApplyForRefundsActivityTest {

    /** Runs the action and returns the message of the alert it brings up (past the progress dialog). */
    static String alertAfter(Runnable action) {
        // The dialog on screen before the action is remembered so that an alert already showing,
        // such as the one from the previous submit, is not taken for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        // Polling through waitFor lets the background request answer, and requiring a txt_msg view
        // is what tells the alert apart from other dialogs that come up first.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString();
    }

    static String submit(ApplyForRefundsActivity activity, String amount, String reason) {
        // The fields are set directly and the click goes through the real button, so the
        // activity's own checks run on exactly these strings.
        activity.amountInput.setText(amount);
        activity.reasonInput.setText(reason);
        return alertAfter(activity.submitButton::performClick);
    }

    @Test
    public void validRefundReachesStandInAndShowsInRefundRecords() {
        server().setCard("13990000001", "01", 1000, 0, true);
        logIn(RuntimeEnvironment.getApplication(), "13990000001");
        ApplyForRefundsActivity activity = Robolectric.buildActivity(ApplyForRefundsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyForRefundsActivity.class).putExtra("balance", 1000)).setup().get();
        assertEquals("申请退款", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("(最高可退款\u00a510.00)", activity.balanceText.getText().toString());

        assertEquals("发起申请退款成功", submit(activity, "3.5", "不再乘车"));
        // Confirming the success alert is what moves on: it starts RefundRecordsActivity and
        // finishes this screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RefundRecordsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The records screen is built from the intent that was actually started, and its list
        // fills asynchronously, hence the wait.
        RefundRecordsActivity records = Robolectric.buildActivity(RefundRecordsActivity.class, next).setup().get();
        waitFor(() -> !records.adapter.getData().isEmpty());
        RefundRecordBean.ListBean record = records.adapter.getData().get(0);
        // The typed 3.5 is stored as 350, the same hundredths as the balance, and a fresh request
        // carries audit status 0 before any audit.
        assertEquals(350, record.getRefundAmount());
        assertEquals("不再乘车", record.getRefundReason());
        assertEquals("0", record.getAuditStatus());
    }

    @Test
    public void eachInputMistakeIsRefusedAndTheServersRefusalIsShown() {
        server().setCard("13990000002", "01", 500, 0, true);
        logIn(RuntimeEnvironment.getApplication(), "13990000002");
        // No balance extra is given, so the header stays empty, yet the seventh case still refuses
        // amounts above 5.00, matching the card's 500 on the server.
        ApplyForRefundsActivity activity = Robolectric.setupActivity(ApplyForRefundsActivity.class);
        assertEquals("", activity.balanceText.getText().toString());
        // Fifty copies of one character: exactly fifty is accepted in the last row, fifty-one is
        // refused in the fifth.
        String fifty = new String(new char[50]).replace('\0', '字');
        // Each row is amount, reason and expected alert text, and each breaks one rule: an empty
        // amount, no digit before the point, three decimals, a reason of only spaces (so blanks do
        // not count as a reason), fifty-one characters, zero, and one hundredth above the 5.00
        // balance; the final row takes the smallest amount and longest reason that pass.
        String[][] cases = {
                {"", "原因", "请填写退款金额"},
                {".5", "原因", "请填写正确的金额"},
                {"1.234", "原因", "请填写最多两位小数的金额"},
                {"1", "   ", "请填退款原因"},
                {"1", fifty + "字", "请填写不超过50个字的退款原因"},
                {"0.00", "原因", "请填写大于0的金额"},
                {"5.01", "原因", "退款金额超过可退余额5.00元"},
                {"0.01", fifty, "发起申请退款成功"}};
        for (String[] c : cases) {
            // The assertion message names the row's inputs, and all rows share one activity, so a
            // refused submit must leave the form ready for the next.
            assertEquals(c[0] + "/" + c[1], c[2], submit(activity, c[0], c[1]));
        }
    }
}
