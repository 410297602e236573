/*
 * Web screen that takes its title and address from the webtitle and weburl extras, enables
 * JavaScript, and answers the page's file-chooser requests. TitleWebChromeClient stores the page's
 * callback in fileChooserCallback and requests permissions. The camera or gallery result returns
 * in onActivityResult, which passes one URI or null to the callback and then clears it, so each
 * request is answered once.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * 带标题的网页（webtitle、weburl），网页选择文件时可拍照或从相册选图
 */
public class ActivityTitleWeb extends ActivityNewsWeb {
    /**
     * 拍照图片的地址
     */
    public Uri imageUri;
    /**
     * 网页选择文件的回调
     */
    ValueCallback<Uri[]> fileChooserCallback;

    @Override
    protected void onCreateInitView() {
        setTitle(getIntent().getStringExtra("webtitle"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new TitleWebClient(this));
        webView.setWebChromeClient(new TitleWebChromeClient(this));
        webView.loadUrl(getIntent().getStringExtra("weburl"));
    }

    /**
     * 取消选择：给网页空结果
     */
    public void cancelFileChooser() {
        // Clearing after answering stops a callback from being used twice; a second call does
        // nothing.
        if (fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(null);
            fileChooserCallback = null;
        }
    }

    /**
     * 拍照（100）或相册（110）的结果交给网页
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fileChooserCallback == null) {
            return;
        }
        // The camera branch does not read the result intent; it hands over imageUri instead.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            fileChooserCallback.onReceiveValue(new Uri[]{imageUri});
            fileChooserCallback = null;
        } else if (resultCode == Activity.RESULT_OK && requestCode == 110 && data != null && data.getData() != null) {
            fileChooserCallback.onReceiveValue(new Uri[]{data.getData()});
            fileChooserCallback = null;
        } else {
            // Any other case answers null, including a cancelled pick or a gallery result with no
            // data.
            cancelFileChooser();
        }
    }
}
