/*
 * Robolectric tests that drive the cloud recharge card screen against the stub app server. start()
 * prepares the server, the loaded params and a logged-in phone before it builds the activity.
 * type() and pick() then enter the card number and choose an amount and a pay way, as a user
 * would. The first test walks one order through the not-paid alert, the server marking it paid and
 * the success fragment. The second test feeds one bad input at a time and expects a toast each
 * time, with no order placed. pick() and alertShown() are also used by ActivityMypurseTest.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.loadParams;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.logIn;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.server;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinolix.appserver.StubAppServer;
import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.fragment.cloudrecharge.CloudRechargeSuccessFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityCloudRechargeCardTest {

    /** Taps an amount or a pay way as the user does (position in the list). */
    static void pick(AbsListView list, int position) {
        // Builds the item view through the adapter, passing null so the adapter makes a new one.
        // The listener then gets the same view, position and id (the position) that a real tap
        // would give it.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The message of the alert dialog showing, or null. */
    static String alertShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog counts only while it is still showing and has a txt_msg view. A dismissed
        // dialog, or one without that view such as a progress dialog, gives null.
        TextView msg = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.txt_msg) : null;
        return msg == null ? null : msg.getText().toString();
    }

    /**
     * The server, the params and the login are all set up before the activity is created. setup()
     * then takes the activity through create, start and resume.
     */
    static ActivityController<ActivityCloudRechargeCard> start(String phone) {
        server();
        loadParams();
        logIn(org.robolectric.RuntimeEnvironment.getApplication(), phone);
        return Robolectric.buildActivity(ActivityCloudRechargeCard.class).setup();
    }

    /**
     * The second field is the repeat entry, and the screen compares it with the first.
     */
    static void type(ActivityCloudRechargeCard activity, String cardNo, String cardNoAgain) {
        ((EditText) activity.findViewById(R.id.et_cardno)).setText(cardNo);
        ((EditText) activity.findViewById(R.id.et_cardnoagain)).setText(cardNoAgain);
    }

    @Test
    public void orderForTypedCardIsConfirmedOnlyWhenTheServerSaysPaid() {
        StubAppServer server = server();
        ActivityController<ActivityCloudRechargeCard> controller = start("13880000801");
        ActivityCloudRechargeCard activity = controller.get();
        // A 20-digit number is typed here, but the order below holds only its last 16 digits.
        // "99995678901234567890" arrives as "5678901234567890".
        type(activity, "99995678901234567890", "99995678901234567890");
        // The fourth amount (position 3) turns into orderAmt 5000, and the second pay way
        // (position 1) turns into payWay "21".
        pick(activity.findViewById(R.id.gvmoney), 3);
        pick(activity.findViewById(R.id.lv_paytype), 1);
        activity.findViewById(R.id.btn_submit).performClick();

        // Submitting is asynchronous. The server has not marked the order paid yet, so the first
        // answer is the not-paid alert, and the screen stays on its to-pay step.
        waitFor(() -> alertShown() != null);
        assertEquals(activity.getString(R.string.cloudrecharge_notpaid), alertShown());
        assertEquals(activity.getString(R.string.cloudrecharge_mark_frgCloudRechargeCardTopay), activity.currentMark);
        JsonObject order = server.order(activity.merchantOrderNo);
        assertEquals("5678901234567890", order.get("cardNo").getAsString());
        assertEquals(5000, order.get("orderAmt").getAsInt());
        assertEquals("21", order.get("payWay").getAsString());
        assertEquals("02", order.get("payPurpose").getAsString());

        // The alert is closed and only then is the order marked paid. The success fragment is
        // expected only after the pause and resume below, so the paid state is picked up on
        // resume.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        server.markPaid(activity.merchantOrderNo);
        controller.pause().resume();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof CloudRechargeSuccessFragment);
        activity.findViewById(R.id.btn_submit_success).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachInputMistakeIsToastedAndPlacesNoOrder() {
        // Each row of typed pairs with the toast at the same index. The rows are: empty fields;
        // two numbers that differ; a 15-digit number; and a valid 16-digit pair with no amount
        // picked. Each row fails at a different check, so each row gets a different toast.
        ActivityCloudRechargeCard activity = start("13880000802").get();
        String[][] typed = {{"", ""}, {"1234567890123456", "1234567890123457"}, {"123456789012345", "123456789012345"},
                {"1234567890123456", "1234567890123456"}};
        int[] toasts = {R.string.cloudrecharge_toast_pleaseinput, R.string.cloudrecharge_toast_pleasetwiceequals,
                R.string.cloudrecharge_toast_cardnoerror, R.string.cloudrecharge_toast_pleaseselectmoney};
        for (int i = 0; i < typed.length; i++) {
            type(activity, typed[i][0], typed[i][1]);
            activity.findViewById(R.id.btn_submit).performClick();
            assertEquals(activity.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
        }
        // Passes through the helper once before the checks below. Those checks confirm that
        // havePay is still "no" and that no alert is showing.
        waitFor(() -> true);
        assertEquals(activity.getString(R.string.cloudrecharge_havepay_no), activity.havePay);
        assertNull(alertShown());
    }
}
