package com.prinolix.qrcode.neimenggu.jining.activity;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TitleWebClient extends WebViewClient
{
    final ActivityTitleWeb activity;

    TitleWebClient(ActivityTitleWeb activityTitleWeb)
    {
        activity = activityTitleWeb;
    }

    public void onReceivedSslError(WebView webview, SslErrorHandler sslerrorhandler, SslError sslerror)
    {
        sslerrorhandler.cancel();
    }

    public boolean shouldOverrideUrlLoading(WebView webview, String s)
    {
        if (Build.VERSION.SDK_INT >= 26)
        {
            return false;
        } else
        {
            webview.loadUrl(s);
            return true;
        }
    }
}
