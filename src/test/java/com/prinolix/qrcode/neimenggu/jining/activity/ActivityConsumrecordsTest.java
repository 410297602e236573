/*
 * Checks that the consume records screen lists the logged-in user's rides, in the order the stub
 * server received them. Each ride shows as a line built from the ride record.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.logIn;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.loadParams;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.server;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.prinolix.appserver.StubAppServer;
import com.prinolix.qrcode.neimenggu.jining.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityConsumrecordsTest {

    @Test
    public void listsTheRidesOfTheLoggedInUsersCard() {
        StubAppServer server = server();
        loadParams();
        server.setCard("13990000004", "01", 1000, 0, true);
        // Rides are added by route and an amount in hundredths of a yuan. 200 is listed as "2.00元"
        // and 150 as "1.50元".
        server.addRide("13990000004", "3", 200);
        server.addRide("13990000004", "5", 150);
        logIn(RuntimeEnvironment.getApplication(), "13990000004");

        ActivityConsumrecords activity = Robolectric.setupActivity(ActivityConsumrecords.class);
        // The list loads asynchronously, so the test waits for both rides before it reads items.
        waitFor(() -> activity.adapter.getCount() == 2);
        assertEquals("消费记录", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Each line is fourteen digits, two spaces, the route with 路, two spaces, then the amount
        // with two decimals and 元.
        assertTrue(activity.adapter.getItem(0).matches("\\d{14}  3路  2\\.00元"));
        assertTrue(activity.adapter.getItem(1).matches("\\d{14}  5路  1\\.50元"));
    }
}
