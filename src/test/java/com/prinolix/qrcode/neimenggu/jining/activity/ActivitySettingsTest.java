/*
 * Tests the settings screen's update download against the stub server, with external storage
 * marked mounted. A newer version found by the check is confirmed in an alert and saved to
 * download/wlcbgj.apk. The progress text reports the saved path on success, or reports the failure
 * when the server has no such file.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.loadParams;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.server;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.os.Environment;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingsTest {

    @Test
    public void newerVersionIsDownloadedToItsFile() throws Exception {
        String url = server().url();
        loadParams();
        // The download is written under the external storage directory, which is marked mounted
        // here.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivitySettings activity = Robolectric.setupActivity(ActivitySettings.class);
        activity.checkUpdateText.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The stub server offers version 1.1.0, and its number appears in the confirm alert.
        assertEquals("发现新版本1.1.0，是否下载？", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());

        dialog.findViewById(R.id.btn_pos).performClick();
        // The file is always saved as wlcbgj.apk, whatever name the server uses.
        File apk = new File(Environment.getExternalStorageDirectory(), "download/wlcbgj.apk");
        waitFor(() -> activity.progressText.getText().toString().startsWith("下载完成"));
        assertEquals("下载完成：" + apk.getAbsolutePath(), activity.progressText.getText().toString());
        // The saved bytes must match a direct fetch of the same server file.
        try (InputStream served = new URL(url + "download/jining-1.1.0.apk").openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
    }

    @Test
    public void missingFileIsReportedAsFailedAndNotSaved() {
        String url = server().url();
        loadParams();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivitySettings activity = Robolectric.setupActivity(ActivitySettings.class);
        File apk = new File(Environment.getExternalStorageDirectory(), "download/wlcbgj.apk");
        // The file is deleted first, so the exists check below reflects only this download.
        apk.delete();
        // Calls download() directly with a version the server does not have, skipping the check
        // and the alert.
        activity.download(url + "download/jining-0.9.0.apk");
        // Both the success and the failure text start with 下载, so the wait ends on either outcome
        // before the test asserts which one it got.
        waitFor(() -> activity.progressText.getText().toString().startsWith("下载"));
        assertEquals("下载失败", activity.progressText.getText().toString());
        assertFalse(apk.exists());
    }
}
