/*
 * Stores the QR parameter payload as one string under "paramInfos" in the private "param" file.
 * Readers such as VerifyCodePresenter parse it. The getter returns "" until something is saved.
 */
package com.prinolix.qrcode.neimenggu.jining.utils;

import android.content.Context;

/**
 * 乘车码参数（预加载的结果）的本地保存，各请求从这里读取
 */
public class SharePreferenceParam {
    private final Context context;

    public SharePreferenceParam(Context context) {
        this.context = context;
    }

    public String getParamInfos() {
        // Returns "" when nothing has been stored yet; callers that need parameters must wait
        // until this is non-empty.
        return context.getSharedPreferences("param", Context.MODE_PRIVATE).getString("paramInfos", "");
    }

    public void setParamInfos(String paramInfos) {
        context.getSharedPreferences("param", Context.MODE_PRIVATE).edit().putString("paramInfos", paramInfos).commit();
    }
}
