/*
 * WebView client for ActivityTitleWeb. It cancels any page load that reports an SSL error and
 * keeps link navigation inside the same WebView.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TitleWebClient extends WebViewClient
{
    final ActivityTitleWeb activity;

    TitleWebClient(ActivityTitleWeb activity)
    {
        this.activity = activity;
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {
        // Cancelling stops loading the page that had the certificate error.
        handler.cancel();
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // From Android 8.0, returning false lets the WebView load the URL itself. Below that, the
        // URL is loaded into the same view, and returning true marks the request as handled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            return false;
        } else
        {
            view.loadUrl(url);
            return true;
        }
    }
}
