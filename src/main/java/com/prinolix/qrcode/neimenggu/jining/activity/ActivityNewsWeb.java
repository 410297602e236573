/*
 * Shows a web page in a WebView, with the title from the webtitle extra and the address from the
 * weburl extra.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.parent.NormalTitleActivity;

/**
 * 网页：标题（webtitle）和地址（weburl）
 */
public class ActivityNewsWeb extends NormalTitleActivity {
    WebView webView;

    @Override
    protected void setActivityLayout() {
        setContentView(R.layout.activity_web);
    }

    @Override
    protected void onCreatebindView() {
        webView = findViewById(R.id.wv_content);
    }

    @Override
    protected void onCreateInitView() {
        setTitle(getIntent().getStringExtra("webtitle"));
        // With a WebViewClient set, links clicked in the page load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("weburl"));
    }
}
