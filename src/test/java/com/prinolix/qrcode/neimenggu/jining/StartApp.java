/*
 * Runs ActivityMain under Robolectric against the server from AppTestSupport.server(). It prints
 * the visible text and saves two PNG snapshots: one with the latest popup, expected to be
 * PrivacyPopup, and one after consent is given. start drives the sequence. print walks the view
 * tree. write renders the screen, plus the dimmed and centred popup, to a file.
 */
package com.prinolix.qrcode.neimenggu.jining;

import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.server;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.activity.ActivityMain;
import com.prinolix.qrcode.neimenggu.jining.popup.PrivacyPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): Robolectric stands for the phone and starts ActivityMain against the in-process
 * stand-in server, prints what the first screen shows and writes it as PNG into target/start/. It is the host's
 * part, not a test: the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        System.out.println("stand-in server: " + server().url());
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        // Waits until the QR parameters are stored before reading the screen, so the snapshot
        // reflects a finished start.
        waitFor(() -> !activity.sharePreferenceParam.getParamInfos().isEmpty());
        View screen = activity.getWindow().getDecorView();
        // Takes the most recent popup window; the cast fails if the newest popup is not a
        // PrivacyPopup.
        PrivacyPopup popup = (PrivacyPopup) shadowOf(activity.getApplication()).getLatestPopupWindow();
        System.out.println("== first start ==");
        print(screen);
        System.out.println("-- popup --");
        print(popup.getContentView());
        write(screen, popup.getContentView(), "first-start.png");

        // The box is checked before the positive button is clicked, matching the order a user
        // would take.
        popup.privacyCheckBox.setChecked(true);
        popup.positiveButton.performClick();
        // Waits for dismissal before the second snapshot, so it shows the screen without the
        // popup.
        waitFor(() -> !popup.isShowing());
        System.out.println("== after consent ==");
        print(screen);
        write(screen, null, "after-consent.png");
    }

    /**
     * Skips any invisible view along with its whole subtree. It prints each non-empty TextView's
     * text, indented, in depth-first order.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void write(View screen, View popup, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (popup != null) {
            // Half-transparent black over the screen imitates the dim behind a popup.
            canvas.drawColor(0x80000000);
            // The popup view was never laid out at screen size for drawing here. It is measured at
            // exactly the screen width and at most the screen height, then laid out at its
            // measured size.
            popup.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.AT_MOST));
            popup.layout(0, 0, popup.getMeasuredWidth(), popup.getMeasuredHeight());
            // Centres the popup vertically: with a screen 800 high and a popup 300 high, it shifts
            // down by 250.
            canvas.translate(0, (screen.getHeight() - popup.getMeasuredHeight()) / 2f);
            popup.draw(canvas);
        }
        File file = new File("target/start", name);
        // Creates target/start if needed; the path is relative to the working directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + file.getPath());
    }
}
