/*
 * Stores boolean settings in the private "config" SharedPreferences file, which is opened once and
 * shared by all later calls.
 */
package com.prinolix.qrcode.neimenggu.jining.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    private static volatile SharedPreferences preferences;

    public static boolean getBoolean(Context context, String key, boolean def) {
        return getPreferences(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // commit() writes synchronously on the calling thread, and its result is ignored.
        getPreferences(context).edit().putBoolean(key, value).commit();
    }

    private static SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            // The volatile field and the second null check make racing threads assign the instance
            // only once.
            synchronized (PreferenceUtils.class) {
                if (preferences == null) {
                    preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
                }
            }
        }
        return preferences;
    }
}
