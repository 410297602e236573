/*
 * Exercises the Home tab inside ActivityMain against the test server. The news it loads fills both
 * the banner pager and the news list, and taps open the detail page with the item's content id.
 * The two entry buttons are checked before and after logIn: they route to the login screen until a
 * session exists. The failure test stops the server during start-up and reads the toast. It then
 * restarts the server and fires the refresh listener, taken from SwipeRefreshLayout by reflection,
 * because the swipe gesture itself is not simulated.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.logIn;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.server;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.prinolix.appserver.StubAppServer;
import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityCloudRechargeCard;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityLogin;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityMain;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityNewsAndAdvertiseWeb;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityQrcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The Home tab's news (banner and list) from NewsQueryRequester, pull-to-refresh and taps. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeTabShowsNewsAndTapOpensDetail() {
        server();
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        RecyclerView list = main.findViewById(R.id.rv_news);
        // News arrives asynchronously, so the test waits until both items are in the adapter.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Laying out the whole window creates the pager pages and list rows read below.
        main.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        ViewPager banner = main.findViewById(R.id.vp_top);
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals("集宁公交乘车码上线啦", ((TextView) banner.getChildAt(0).findViewById(R.id.tv_banner_title)).getText().toString());
        // Position 1 is the second news item; its holder exists only after the layout above.
        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_news_title);
        assertEquals("10路公交线路调整通知", second.getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityNewsAndAdvertiseWeb.class.getName(), intent.getComponent().getClassName());
        // The tapped item passes its content id and the news label as the detail page's title.
        assertEquals("2", intent.getStringExtra("contentid"));
        assertEquals("新闻", intent.getStringExtra("title"));
        // The banner's first page opens content id 1.
        banner.getChildAt(0).performClick();
        assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra("contentid"));
    }

    @Test
    public void rideCodeAndCardRechargeEntriesNeedTheLogin() {
        server();
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        // Without a session both buttons lead to the login screen.
        main.findViewById(R.id.btn_qrcode).performClick();
        assertEquals(ActivityLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btn_cloudrecharge).performClick();
        assertEquals(ActivityLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // After logIn the same buttons open the ride code and the recharge screens.
        logIn(main, "13550000013");
        main.findViewById(R.id.btn_qrcode).performClick();
        assertEquals(ActivityQrcode.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btn_cloudrecharge).performClick();
        assertEquals(ActivityCloudRechargeCard.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failureShowsItsMessageAndPullToRefreshLoadsAgain() throws Exception {
        StubAppServer server = server();
        // Stopping the server before ActivityMain starts makes its start-up requests fail;
        // restarting it in finally leaves it up even when an assertion here fails.
        server.stop();
        ActivityMain main;
        try {
            main = Robolectric.setupActivity(ActivityMain.class);
            waitFor(() -> ShadowToast.shownToastCount() == 2); // 参数和新闻都失败
            // The latest toast carries the network message.
            assertEquals("网络异常，请检查您的网络连接！", ShadowToast.getTextOfLatestToast());
        } finally {
            server.start();
        }
        RecyclerView list = main.findViewById(R.id.rv_news);
        // After the failure the list stays empty.
        assertEquals(0, list.getAdapter().getItemCount());
        SwipeRefreshLayout refresh = main.findViewById(R.id.srl_home);
        // The listener is read from the private mListener field and called directly, so this step
        // depends on that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // With the server back, one refresh fills the list.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }
}
