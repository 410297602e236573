/*
 * Runnable holding a text view and a string, both fixed at construction; running it sets that
 * string, so it can be passed to runOnUiThread.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.widget.TextView;

/**
 * 在主线程显示文字
 */
class ShowTextTask implements Runnable {
    final TextView textView;
    final String text;

    ShowTextTask(TextView textView, String text) {
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void run() {
        textView.setText(text);
    }
}
