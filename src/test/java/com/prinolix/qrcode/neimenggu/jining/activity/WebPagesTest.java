/*
 * Tests two web screens: the privacy link in the popup that ActivityMain shows on start, and how
 * ActivityTitleWeb answers a page's file-chooser request. The chooser test calls the activity's
 * WebChromeClient.onShowFileChooser with its own Params and Answer objects. The choice between
 * camera and album, the permission checks and what is handed back to the page can then be read
 * from recorded intents, permission requests and collected answers. Answer appends every value to
 * one shared list, so each chooser call's result is checked by its index.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.server;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.popup.PrivacyPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void privacyLinkOpensThePageWithItsTitleAndUrl() {
        // Called for its effect; the returned server is not used here.
        server();
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        // The popup is reached through the application's shadow as the latest popup window, and
        // its privacyText field holds the link spans.
        TextView link = ((PrivacyPopup) shadowOf(main.getApplication()).getLatestPopupWindow()).privacyText;
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityNewsWeb web = Robolectric.buildActivity(ActivityNewsWeb.class, intent).setup().get();
        assertEquals("隐私声明", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // The page loads exactly the url the intent carried under weburl.
        assertEquals(intent.getStringExtra("weburl"), shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void fileChooserGetsThePickedImageOrNothingWhenRefused() {
        String url = server().url() + "help.html";
        Intent intent = new Intent().putExtra("webtitle", "帮助").putExtra("weburl", url);
        ActivityTitleWeb web = Robolectric.buildActivity(ActivityTitleWeb.class, intent).setup().get();
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
        // Camera and write permissions are granted first, so the capture call below goes straight
        // to the camera.
        shadowOf(web.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<Uri[]> answers = new ArrayList<>();

        // First call, with capture on: the camera must be started with imageUri as its output.
        choose(web, answers, true);
        ShadowActivity.IntentForResult camera = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(web.imageUri, camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The camera returns no data intent, so the answer can only be the imageUri the activity
        // chose before starting it.
        shadowOf(web).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{web.imageUri}, answers.get(0));

        // Second call, with capture off: the album path needs read permission, which is not
        // granted yet.
        choose(web, answers, false);
        ShadowActivity.PermissionsRequest asked = shadowOf(web).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // After the denial the page is answered with null, which is how its pending chooser
        // request ends.
        web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(answers.get(1));
        // Even so, one activity is started for result under the permission request's code, and no
        // second one after it.
        assertEquals(asked.requestCode, shadowOf(web).getNextStartedActivityForResult().requestCode);
        assertNull(shadowOf(web).getNextStartedActivityForResult());
        // A dialog also reports the missing permission.
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg);
        assertEquals(web.getString(R.string.app_no_permission), msg.getText().toString());

        // Once read permission is granted, the same album call starts ACTION_PICK at once.
        shadowOf(web.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        choose(web, answers, false);
        ShadowActivity.IntentForResult album = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked uri comes back as the result's data and is handed on as a one-element array.
        shadowOf(web).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, answers.get(2));
    }

    /**
     * Calls the activity's real chrome client, as a page asking for a file would.
     */
    private static void choose(ActivityTitleWeb web, List<Uri[]> answers, boolean capture) {
        shadowOf(web.webView).getWebChromeClient().onShowFileChooser(web.webView, new Answer(answers), new Params(capture));
    }

    /**
     * Keeps each value handed back, null included, so answers.get(i) is the result of the i-th
     * chooser call.
     */
    static class Answer implements ValueCallback<Uri[]> {
        final List<Uri[]> answers;

        Answer(List<Uri[]> answers) {
            this.answers = answers;
        }

        @Override
        public void onReceiveValue(Uri[] value) {
            answers.add(value);
        }
    }

    /**
     * Chooser parameters for opening one image, with capture on or off per call; title, filename
     * hint and intent are all null.
     */
    static class Params extends WebChromeClient.FileChooserParams {
        final boolean capture;

        Params(boolean capture) {
            this.capture = capture;
        }

        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
        @Override public boolean isCaptureEnabled() { return capture; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }
}
