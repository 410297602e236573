/*
 * Checks a first start of the main screen. The params load asynchronously, both tabs are added,
 * and a privacy popup appears. The popup can't be accepted until its checkbox is ticked. Once
 * accepted, the agreement is saved in preferences, so a second launch shows no new popup.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.server;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.popup.PrivacyPopup;
import com.prinolix.qrcode.neimenggu.jining.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    @Test
    public void firstStartAsksPrivacyLoadsParamsAndShowsBothTabs() {
        server();
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        // Params arrive from the stub server after setup, so the test waits until any are stored.
        waitFor(() -> !activity.sharePreferenceParam.getParamInfos().isEmpty());
        assertTrue(activity.sharePreferenceParam.getParamInfos().contains("cityQrParamConfig"));
        assertTrue(activity.homeFragment.isAdded() && activity.myselfFragment.isAdded());

        PrivacyPopup popup = (PrivacyPopup) shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // With the checkbox unticked, the positive button only shows a toast and leaves the popup
        // open.
        popup.positiveButton.performClick();
        assertEquals(activity.getString(R.string.login_select_checkbox), ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());

        popup.privacyCheckBox.setChecked(true);
        popup.positiveButton.performClick();
        assertFalse(popup.isShowing());
        assertTrue(PreferenceUtils.getBoolean(activity, "isHaveAgreedPrivacy", false));

        // The latest popup is compared by identity after a second launch. If the same object is
        // still the latest, the saved agreement kept the new activity from showing the popup
        // again.
        PopupWindow before = shadowOf(activity.getApplication()).getLatestPopupWindow();
        Robolectric.setupActivity(ActivityMain.class);
        waitFor(() -> true);
        assertTrue(before == shadowOf(activity.getApplication()).getLatestPopupWindow());
    }
}
