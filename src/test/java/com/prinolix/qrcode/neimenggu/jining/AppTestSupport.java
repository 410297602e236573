package com.prinolix.qrcode.neimenggu.jining;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.prinolix.appserver.StubAppServer;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityMain;
import com.prinolix.qrcode.neimenggu.jining.utils.SharePreferenceLogin;
import com.valteren.whpe.qrcode.QrcodeRequest;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * The app's tests share one stand-in server (QrcodeRequest keeps the url of its first getInstance) and wait for the
 * requesters, which answer from their own threads through runOnUiThread.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static StubAppServer server() {
        StubAppServer server = StubAppServer.shared();
        QrcodeRequest.Companion.getInstance(server.url());
        return server;
    }

    /** Idles the main looper until done holds, at most 10 seconds. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs the phone in at the stand-in and keeps the session as ActivityLogin does. */
    public static void logIn(Context context, String phone) {
        String[] session = server().logIn(phone);
        SharePreferenceLogin login = new SharePreferenceLogin(context);
        login.setLoginPhone(phone);
        login.setUid(session[0]);
        login.setToken(session[1]);
        login.setLoginStatus(true);
    }

    /** Starts ActivityMain and waits for the QR params it stores for every presenter. */
    public static ActivityMain loadParams() {
        server();
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        waitFor(() -> !main.sharePreferenceParam.getParamInfos().isEmpty());
        return main;
    }
}
