/*
 * Checks the Myself tab of ActivityMain. Before each test, showMyselfTab starts the server, builds
 * the activity through a controller kept in a field, and switches to the tab. tap clicks the
 * rl_tab view inside a given entry and returns the intent it started, or null when nothing was
 * started. The first test compares what the phone field and each entry open before and after
 * logIn, cycling the controller so the tab rereads the session. The second checks the entries that
 * need no login.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.logIn;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityAboutUs;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityConsumrecords;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityLogin;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityMain;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityMypurse;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityNewsAndAdvertiseWeb;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivitySettings;
import com.prinolix.qrcode.neimenggu.jining.activity.RefundRecordsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyselfFragmentTest {
    /**
     * Kept so a test can take the activity through pause, stop, restart and resume after logging
     * in.
     */
    ActivityController<ActivityMain> controller;
    ActivityMain main;

    @Before
    public void showMyselfTab() {
        server();
        controller = Robolectric.buildActivity(ActivityMain.class).setup();
        main = controller.get();
        // Switches to the Myself tab so its views are shown.
        main.findViewById(R.id.tv_tab_myself).performClick();
    }

    Intent tap(int tab) {
        // The clickable part is the rl_tab view inside the entry, so the entry is looked up first
        // and the click goes to that child.
        main.findViewById(tab).findViewById(R.id.rl_tab).performClick();
        // Null when the tap started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsPleaseLoginUntilLoggedInThenTheMaskedPhone() {
        TextView phone = main.findViewById(R.id.tv_phone);
        // Before login the phone field shows the please-login text and leads to login, as do the
        // purse, refund record and consume record entries.
        assertEquals(main.getString(R.string.myself_pleaselogin), phone.getText().toString());
        phone.performClick();
        assertEquals(ActivityLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ActivityLogin.class.getName(), tap(R.id.tab_mypurse).getComponent().getClassName());
        assertEquals(ActivityLogin.class.getName(), tap(R.id.tab_refund_record).getComponent().getClassName());
        assertEquals(ActivityLogin.class.getName(), tap(R.id.tab_consume_records).getComponent().getClassName());

        logIn(main, "13550000003");
        // Cycling the activity back to resume lets the tab reread the session that logIn set.
        controller.pause().stop().restart().start().resume();
        // The number is masked to its first three and last four digits, 13550000003 showing as
        // 135****0003, and once logged in the field no longer responds to clicks.
        assertEquals("135****0003", phone.getText().toString());
        assertFalse(phone.isClickable());
        assertEquals(ActivityMypurse.class.getName(), tap(R.id.tab_mypurse).getComponent().getClassName());
        assertEquals(RefundRecordsActivity.class.getName(), tap(R.id.tab_refund_record).getComponent().getClassName());
        assertEquals(ActivityConsumrecords.class.getName(), tap(R.id.tab_consume_records).getComponent().getClassName());
    }

    @Test
    public void eachTabOpensItsScreen() {
        // The deposit entry starts nothing and only shows the not-open toast.
        assertNull(tap(R.id.tab_deposit));
        assertEquals(main.getString(R.string.app_function_notopen), ShadowToast.getTextOfLatestToast());
        Intent help = tap(R.id.tab_usehelp);
        assertEquals(ActivityNewsAndAdvertiseWeb.class.getName(), help.getComponent().getClassName());
        // Help opens the news detail page for content id 4.
        assertEquals("4", help.getStringExtra("contentid"));
        Intent call = tap(R.id.tab_call);
        // ACTION_DIAL opens the dialler with the number filled in instead of placing the call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:12328", call.getDataString());
        assertEquals(ActivitySettings.class.getName(), tap(R.id.tab_settings).getComponent().getClassName());

        // The about screen is built from the intent the entry started and shows the version with
        // its label.
        ActivityAboutUs about = Robolectric.buildActivity(ActivityAboutUs.class, tap(R.id.tab_aboutus)).setup().get();
        assertEquals("版本号：1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }
}
