/*
 * Keeps the login session in the private "login" SharedPreferences file: phone, uid and token as
 * strings, plus a boolean status. Getters return "" or false when a key was never written. Each
 * setter writes one key with commit(). Writing a whole session therefore takes four separate
 * writes, in the order the caller chooses.
 */
package com.prinolix.qrcode.neimenggu.jining.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录信息的本地保存：手机号、用户编号、令牌、登录状态
 */
public class SharePreferenceLogin {
    private final Context context;

    public SharePreferenceLogin(Context context) {
        this.context = context;
    }

    /**
     * The file is looked up on each call; Android caches SharedPreferences per name, so repeated
     * lookups return the same instance.
     */
    private SharedPreferences getPreferences() {
        return context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    public String getLoginPhone() {
        return getPreferences().getString("phone", "");
    }

    public void setLoginPhone(String phone) {
        // commit() writes to disk synchronously and blocks the calling thread until done.
        getPreferences().edit().putString("phone", phone).commit();
    }

    public String getUid() {
        return getPreferences().getString("uid", "");
    }

    public void setUid(String uid) {
        getPreferences().edit().putString("uid", uid).commit();
    }

    public String getToken() {
        return getPreferences().getString("token", "");
    }

    public void setToken(String token) {
        getPreferences().edit().putString("token", token).commit();
    }

    public boolean getLoginStatus() {
        return getPreferences().getBoolean("status", false);
    }

    public void setLoginStatus(boolean status) {
        getPreferences().edit().putBoolean("status", status).commit();
    }
}
