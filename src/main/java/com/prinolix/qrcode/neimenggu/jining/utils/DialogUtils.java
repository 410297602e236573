/*
 * Shows modal dialogs that cannot be cancelled, titled from a string resource: showAlert has a
 * single OK button, and showConfirm has Cancel and OK, with the listener attached only to OK.
 */
package com.prinolix.qrcode.neimenggu.jining.utils;

import android.content.Context;
import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.view.AlertDialog;

public class DialogUtils {

    public static void showAlert(Context ctx, String alertMsg) {
        new AlertDialog(ctx).builder().setCancelable(false).setTitle(ctx.getString(R.string.app_alert_dialog_title)).setMsg(alertMsg).setPositiveButton("确定", null).show();
    }
    public static void showConfirm(Context ctx, String alertMsg, View.OnClickListener clickListener) {
        new AlertDialog(ctx).builder().setCancelable(false).setTitle(ctx.getString(R.string.app_alert_dialog_title)).setMsg(alertMsg).setNegativeButton("取消",null).setPositiveButton ("确定", clickListener).show ();
    }
}
