/*
 * Robolectric tests of the QR code screen. The test sets a card state on the stub server, then
 * waits for ActivityQrcode to put either the show fragment or the exception fragment into
 * fl_content. For shown codes, decode() reads the QR back from the ImageView's bitmap with ZXing
 * and compares it with getQrcodeContent(). The tests cover: refreshing after the timer; opening a
 * card that was not open; the message and button action for each unusable card case; and a stale
 * session that logs the user out and leads to the login screen.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.logIn;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.loadParams;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.server;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.prinolix.appserver.StubAppServer;
import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.fragment.QrcodeExceptionFragment;
import com.prinolix.qrcode.neimenggu.jining.fragment.QrcodeShowFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ActivityQrcodeTest {

    /** The app stores the QR params when ActivityMain starts; then the user is logged in. */
    private static StubAppServer start(String phone) {
        StubAppServer server = server();
        loadParams();
        logIn(RuntimeEnvironment.getApplication(), phone);
        return server;
    }

    private static Fragment shown(ActivityQrcode activity, Class<?> type) {
        // The fragment is swapped in asynchronously, so the test polls until fl_content holds the
        // wanted type.
        waitFor(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content)));
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    private static String decode(Fragment fragment) throws Exception {
        // Copies the bitmap's ARGB pixels row by row and wraps them in an RGBLuminanceSource. The
        // PURE_BARCODE hint tells the reader that the image holds only the code.
        Bitmap bm = ((BitmapDrawable) ((ImageView) fragment.getView().findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(pixels, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bm.getWidth(), bm.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** The message of the latest app alert (view/AlertDialog), "" when none. */
    private static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View msg = dialog == null ? null : dialog.findViewById(R.id.txt_msg);
        return msg == null ? "" : ((TextView) msg).getText().toString();
    }

    @Test
    public void openCardShowsDecodableCodeThatRefreshesOnTapAfterTimer() throws Exception {
        start("13770000001").setCard("13770000001", "01", 1000, 0, true);
        ActivityQrcode activity = Robolectric.setupActivity(ActivityQrcode.class);
        Fragment show = shown(activity, QrcodeShowFragment.class);
        String first = activity.getQrcodeContent();
        assertEquals(first, decode(show));
        assertTrue(text(show, R.id.tv_qrcode_cardnum).endsWith(activity.qrcodeStatusBean.getQrCardNo()));

        ImageView image = show.getView().findViewById(R.id.iv_qrcode);
        // The code is not tappable at first. Idling the main looper for four seconds moves the
        // clock past the refresh timer, and then the refresh prompt shows and the image becomes
        // tappable.
        assertFalse(image.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(activity.getString(R.string.frg_qrcode_please_refresh), text(show, R.id.tv_refresh));
        assertTrue(image.isClickable());
        image.performClick();
        // A tap fetches new content, so the test waits until it differs from the first code before
        // decoding the refreshed fragment.
        waitFor(() -> !first.equals(activity.getQrcodeContent()));
        Fragment refreshed = shown(activity, QrcodeShowFragment.class);
        assertEquals(activity.getQrcodeContent(), decode(refreshed));

        // Tapping the pay type line opens the purse screen.
        refreshed.getView().findViewById(R.id.tv_qrcode_paytype).performClick();
        assertEquals(ActivityMypurse.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notOpenedCardOpensNowThenShowsCode() throws Exception {
        // Status "00" with false marks the card as not opened. Submit opens it, and confirming the
        // success alert brings up a decodable code.
        start("13770000002").setCard("13770000002", "00", 500, 0, false);
        ActivityQrcode activity = Robolectric.setupActivity(ActivityQrcode.class);
        Fragment exception = shown(activity, QrcodeExceptionFragment.class);
        assertEquals(activity.getString(R.string.frg_qrcodeexception_textinfo_notopen), text(exception, R.id.tv_exception_info));
        exception.getView().findViewById(R.id.btn_submit).performClick();
        waitFor(() -> alert().equals(activity.getString(R.string.frg_qrcodeexception_opensuccess)));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Fragment show = shown(activity, QrcodeShowFragment.class);
        assertEquals(activity.getQrcodeContent(), decode(show));
    }

    /** Case 2 balance below allowLowestAmt (1 yuan), 3 arrears, 4 deposit, 5 no pay way, each button's action; a stale session. */
    @Test
    public void unusableCardShowsItsCase() {
        StubAppServer server = start("13770000010");
        Context app = RuntimeEnvironment.getApplication();
        // Each row holds the status, the balance, the last boolean argument to setCard, the case
        // number and the expected message. Case 2's balance of 99 is below 100, that is 1 yuan, so
        // its message ends with "1元".
        Object[][] cases = {
                {"01", 99, true, 2, app.getString(R.string.frg_qrcodeexception_textinfo_balancecantuse) + "1元"},
                {"02", 1000, true, 3, app.getString(R.string.frg_qrcodeexception_textinfo_arrear)},
                {"03", 1000, true, 4, app.getString(R.string.frg_qrcodeexception_textinfo_deposit)},
                {"01", 1000, false, 5, app.getString(R.string.frg_qrcodeexception_textinfo_notbindpaytype)}};
        for (Object[] c : cases) {
            // Each case gets its own phone: case 2 uses 13770000022 and case 5 uses 13770000025.
            String phone = "1377000002" + c[3];
            server.setCard(phone, (String) c[0], (Integer) c[1], 0, (Boolean) c[2]);
            logIn(app, phone);
            ActivityQrcode activity = Robolectric.setupActivity(ActivityQrcode.class);
            Fragment exception = shown(activity, QrcodeExceptionFragment.class);
            assertEquals(c[4], text(exception, R.id.tv_exception_info));
            exception.getView().findViewById(R.id.btn_submit).performClick();
            // Only case 2's button leads somewhere, to the purse for a top-up. The other cases
            // show the not-open alert.
            if ((Integer) c[3] == 2) {
                assertEquals(ActivityMypurse.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            } else {
                assertEquals(app.getString(R.string.app_function_notopen), alert());
            }
        }
        // The case 5 phone was the last one logged in by the loop.
        server.logIn("13770000025"); // logged in again elsewhere: the kept token is stale
        ActivityQrcode activity = Robolectric.setupActivity(ActivityQrcode.class);
        // The stale token makes the screen clear the stored login and show the relogin alert. Its
        // positive button opens the login screen.
        waitFor(() -> alert().equals(app.getString(R.string.app_relogin)));
        assertFalse(activity.sharePreferenceLogin.getLoginStatus());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertEquals(ActivityLogin.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
