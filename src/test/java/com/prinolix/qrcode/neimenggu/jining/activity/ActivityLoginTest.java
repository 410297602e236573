/*
 * Tests for the SMS login screen against the stub server. A code is requested for a phone, and the
 * test reads back from the server the code it sent. A wrong code must leave the user logged out,
 * while the right one stores the login and closes the screen. Invalid phone and empty code inputs
 * are refused with toasts before any request is made.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.loadParams;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.server;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.prinolix.appserver.StubAppServer;
import com.prinolix.qrcode.neimenggu.jining.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoginTest {
    /**
     * Set freshly for each test in startLogin(), after the params are loaded.
     */
    StubAppServer server;
    ActivityLogin login;

    @Before
    public void startLogin() {
        server = server();
        loadParams();
        login = Robolectric.setupActivity(ActivityLogin.class);
    }

    /** The message of the alert the screen shows once the server answered. */
    String alertAfter(Runnable click) {
        ShadowDialog.reset();
        click.run();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.findViewById(R.id.btn_pos).performClick();
        return ((TextView) alert.findViewById(R.id.txt_msg)).getText().toString();
    }

    @Test
    public void wrongCodeIsRefusedThenTheSmsCodeLogsIn() {
        login.phoneInput.setText("13550000001");
        login.getCodeButton.performClick();
        waitFor(() -> login.getString(R.string.login_toast_codesent).equals(ShadowToast.getTextOfLatestToast()));
        String code = server.lastSmsCode("13550000001");

        // Builds a wrong code by flipping its sixth character between '0' and '1'. For example,
        // "482930" becomes "482931" and "482931" becomes "482930". The result always differs from
        // the real code, as long as the code has at least six characters.
        login.codeInput.setText(code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        assertEquals("验证码错误", alertAfter(login.loginButton::performClick));
        assertFalse(login.sharePreferenceLogin.getLoginStatus());
        assertFalse(login.isFinishing());

        login.codeInput.setText(code);
        login.loginButton.performClick();
        // The right code makes the screen finish asynchronously. Once it finishes, the stored
        // login must hold the phone, a 16-character uid and a 32-character token.
        waitFor(login::isFinishing);
        assertTrue(login.sharePreferenceLogin.getLoginStatus());
        assertEquals("13550000001", login.sharePreferenceLogin.getLoginPhone());
        assertEquals(16, login.sharePreferenceLogin.getUid().length());
        assertEquals(32, login.sharePreferenceLogin.getToken().length());
    }

    @Test
    public void badPhoneAndEmptyCodeAreRefused() {
        // Ten digits are refused locally, so no SMS code is ever recorded for this number.
        login.phoneInput.setText("1355000000");
        login.getCodeButton.performClick();
        assertEquals(login.getString(R.string.login_toast_phone), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastSmsCode("1355000000"));

        // A valid phone with no code entered is refused before any login request.
        login.phoneInput.setText("13550000002");
        login.loginButton.performClick();
        assertEquals(login.getString(R.string.login_toast_code), ShadowToast.getTextOfLatestToast());
    }
}
