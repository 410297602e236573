/*
 * Tests the purse screen against the stub server. It shows the card balance and starts the refund
 * screen with the raw balance. It starts ActivityPayPurse for a top-up. The top-up places an order
 * with payPurpose "00", waits as not paid, and finishes with a success toast once the server marks
 * the order paid and the screen resumes.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.loadParams;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.logIn;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.server;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.waitFor;
import static com.prinolix.qrcode.neimenggu.jining.activity.ActivityCloudRechargeCardTest.alertShown;
import static com.prinolix.qrcode.neimenggu.jining.activity.ActivityCloudRechargeCardTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinolix.appserver.StubAppServer;
import com.prinolix.qrcode.neimenggu.jining.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityMypurseTest {

    @Test
    public void purseShowsBalanceAndTopsUpThroughAPurseOrder() {
        StubAppServer server = server();
        loadParams();
        logIn(org.robolectric.RuntimeEnvironment.getApplication(), "13880000811");
        // The card is set after login but before the purse screen is created, so the balance
        // request finds it.
        server.setCard("13880000811", "01", 1234, 0, true);
        ActivityMypurse purse = Robolectric.setupActivity(ActivityMypurse.class);
        TextView balance = purse.findViewById(R.id.tv_balance);
        // Balances are in hundredths of a yuan, so 1234 is shown as "12.34". The text arrives
        // asynchronously.
        waitFor(() -> "12.34".contentEquals(balance.getText()));

        purse.findViewById(R.id.btn_refund).performClick();
        Intent refund = shadowOf(purse).getNextStartedActivity();
        assertEquals(ApplyForRefundsActivity.class.getName(), refund.getComponent().getClassName());
        // The refund screen gets the raw 1234, not the formatted text.
        assertEquals(1234, refund.getIntExtra("balance", -1));

        purse.findViewById(R.id.btn_topay).performClick();
        Intent next = shadowOf(purse).getNextStartedActivity();
        assertEquals(ActivityPayPurse.class.getName(), next.getComponent().getClassName());
        // The pay screen is built from the exact intent the purse started, so it gets whatever
        // extras the purse put on that intent.
        ActivityController<ActivityPayPurse> controller = Robolectric.buildActivity(ActivityPayPurse.class, next).setup();
        ActivityPayPurse pay = controller.get();
        // The third amount (position 2) turns into orderAmt 3000. This order's payPurpose "00"
        // tells a purse top-up apart from the card recharge's "02".
        pick(pay.findViewById(R.id.gvmoney), 2);
        pick(pay.findViewById(R.id.lv_paytype), 1);
        pay.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> alertShown() != null);
        assertEquals(pay.getString(R.string.cloudrecharge_notpaid), alertShown());
        JsonObject order = server.order(pay.merchantOrderNo);
        assertEquals("00", order.get("payPurpose").getAsString());
        assertEquals(3000, order.get("orderAmt").getAsInt());

        server.markPaid(pay.merchantOrderNo);
        // Pausing and resuming after markPaid lets the screen see the paid state. It then finishes
        // and toasts success.
        controller.pause().resume();
        waitFor(pay::isFinishing);
        assertEquals(pay.getString(R.string.paypurse_success), ShadowToast.getTextOfLatestToast());
    }
}
