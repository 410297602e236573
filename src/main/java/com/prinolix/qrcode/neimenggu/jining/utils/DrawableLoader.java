/*
 * Thin wrapper over ContextCompat.getDrawable, which chooses the right platform call for the
 * running API level.
 */
package com.prinolix.qrcode.neimenggu.jining.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * 按资源 id 取图片
 */
public class DrawableLoader {
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
