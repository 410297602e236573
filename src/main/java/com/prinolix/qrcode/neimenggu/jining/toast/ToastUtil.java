/*
 * Shows msg as a short toast; Toast needs a Looper thread, normally the main thread.
 */
package com.prinolix.qrcode.neimenggu.jining.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具
 */
public class ToastUtil {
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
