/*
 * Small UI and integration helpers: opening a WeChat mini program through the OpenSDK after
 * checking that its package is installed, setting a view's height, building text with one colored
 * clickable range, and a null-or-empty list test.
 */
package com.prinolix.qrcode.neimenggu.jining.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prinolix.qrcode.neimenggu.jining.toast.ToastUtil;

import java.util.List;

public class CommonUtils {
    public static void openMiniProgram(Context context, String appId,  String userName, String url) {
        PackageManager packageManager = context.getPackageManager();
        // Scans the whole installed-package list for the exact name com.tencent.mm. If it is
        // absent, a toast asks the user to install WeChat and nothing is launched.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        boolean isInstallWX = false;
        for (int k = 0; k < pinfo.size(); k++) {
            String pn = pinfo.get(k).packageName;
            if (pn.equals("com.tencent.mm")) {
                isInstallWX = true;
                break;
            }
        }
        if (isInstallWX) {
            launchMiniProgram(context, appId,  userName, url);
        } else {
            ToastUtil.show(context,"请安装微信后进入小程序");
        }

    }

    public static void launchMiniProgram(Context context, String appId, String userName, String url) {
        // A new API instance is created on each call for the given appId, and the release build of
        // the mini program is requested.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, appId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 小程序原始id
        req.path = url;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        msgApi.sendReq(req);
    }

    public static void setViewHeight(View view , int height) {
        Logger.log("H: " + height);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view with no layout params yet gets new ones with MATCH_PARENT width; otherwise only
        // the height changes. setLayoutParams is still needed in both cases to request a new
        // layout.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            layoutParams.height = height;
        }
        view.setLayoutParams(layoutParams);
    }

    public static SpannableString createLinkText(String text, int color,  int start, int end, View.OnClickListener listener) {
        SpannableString spannableString = new SpannableString(text);
        // start is inclusive and end exclusive, and both must lie within text or setSpan throws.
        // Clicks reach the span only if the TextView uses a movement method such as
        // LinkMovementMethod.
        spannableString.setSpan(new LinkSpan(listener, color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Span that forwards clicks to the given listener and draws its range in a fixed color with no
     * underline.
     */
    public static class LinkSpan extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener listener;
        private int color;

        public LinkSpan(View.OnClickListener l, int color) {
            listener = l;
            this.color = color;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the default link styling first, and then the color and underline are
            // overridden.
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

    public static boolean isEmpty(List<?> list) {
        // Returns true for both null and zero-size lists.
        return list == null || list.size() == 0;
    }
}
