/*
 * Starts app screens through explicit Intents, passing their inputs as string extras: the login
 * screen, a web page for the privacy statement at a fixed server address, and a news article given
 * by id and title.
 */
package com.prinolix.qrcode.neimenggu.jining.utils;

import android.content.Context;
import android.content.Intent;

import com.prinolix.qrcode.neimenggu.jining.activity.ActivityLogin;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityNewsAndAdvertiseWeb;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityNewsWeb;

/**
 * Pages Navigator
 */
public class Navigator {
    public static void openLogin(Context context) {
        // No FLAG_ACTIVITY_NEW_TASK is added, and Android needs that flag when starting from a
        // non-Activity context, so callers pass an Activity.
        context.startActivity(new Intent(context, ActivityLogin.class));
    }
    public static void openPrivacyPage(Context context) {
        context.startActivity(new Intent(context, ActivityNewsWeb.class).putExtra("webtitle", "隐私声明").putExtra("weburl", "http://app-server.example/AppServerManage/toSecretPage.do?appId=YOUR_APP_ID"));
    }
    public static void openNewsWeb(Context context, String newsid, String newstitle) {
        context.startActivity(new Intent(context, ActivityNewsAndAdvertiseWeb.class).putExtra("contentid",newsid ).putExtra("title",newstitle ));
    }
}
