/*
 * Base activity for the screens here. It creates the login and ride-code preference helpers at
 * construction and offers navigation helpers and one lazily built loading dialog. It also has a
 * family of message dialogs that all end in showTitleAndMsg. checkAllUpadate turns a failed reply
 * into either a relogin prompt or a message dialog; subclasses such as ActivitySettings call it
 * for reply codes they do not handle themselves.
 */
package com.prinolix.qrcode.neimenggu.jining.parent;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.utils.SharePreferenceLogin;
import com.prinolix.qrcode.neimenggu.jining.utils.SharePreferenceParam;
import com.prinolix.qrcode.neimenggu.jining.view.AlertDialog;

import java.util.ArrayList;

/**
 * 所有页面的父类：登录信息和乘车码参数、页面跳转、加载框、提示框
 */
public class ParentActivity extends FragmentActivity {
    /**
     * 登录信息
     */
    public SharePreferenceLogin sharePreferenceLogin = new SharePreferenceLogin(this);
    /**
     * 乘车码参数
     */
    public SharePreferenceParam sharePreferenceParam = new SharePreferenceParam(this);
    /**
     * 加载框
     */
    private ProgressDialog progressDialog;

    /**
     * 读写存储的权限，没有就申请
     */
    public static boolean isGrantExternalRW(Activity activity) {
        // Below Android 6.0 permissions are granted at install, so only M and later are checked.
        // Only the write permission is tested, but read and write are requested together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            // false means a request was started, and the result arrives later in
            // onRequestPermissionsResult with request code 1.
            return false;
        }
        return true;
    }

    /**
     * 本应用的版本名
     */
    public String getLocalVersionName() {
        // Reads the versionName of this app's own package; an empty string comes back if the
        // lookup fails.
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public void transAty(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void transAty(Class<?> cls, Bundle bundle) {
        // putExtras copies every entry of bundle into the intent's extras.
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void showProgress() {
        // The dialog is built once per activity and then reused. It is not cancelable, so each
        // showProgress needs a matching dismissProgress.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.app_loading));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void dismissProgress() {
        // Does nothing if the dialog was never created or is already hidden, so extra calls have
        // no effect.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showTitleAndMsg(String title, String msg, View.OnClickListener listener) {
        // Every message dialog here ends in this one: a single 确定 button, built with
        // setCancelable(false).
        new AlertDialog(this).builder().setCancelable(false).setTitle(title).setMsg(msg).setPositiveButton("确定", listener).show();
    }

    public void showAlertDialog(String msg, View.OnClickListener listener) {
        showTitleAndMsg(getString(R.string.app_alert_dialog_title), msg, listener);
    }

    public void showExceptionAlertDialog(String msg) {
        showAlertDialog(msg, null);
    }

    /**
     * Falls back to the generic app_exception text when there is no message to show.
     */
    public void showExceptionAlertDialog() {
        showExceptionAlertDialog(getString(R.string.app_exception));
    }

    /**
     * 缺少权限：提示并可去系统设置中开启
     */
    public void showExceptionAlertDialogForPermission(String msg) {
        // Unlike the other dialogs, this one has a cancel button; its positive button opens this
        // app's system settings page.
        new AlertDialog(this).builder().setCancelable(false).setTitle(getString(R.string.app_alert_dialog_title)).setMsg(msg)
                .setNegativeButton("取消", null).setPositiveButton(getString(R.string.app_to_settings), new AppSettingsClickListener(this)).show();
    }

    /**
     * 应答的自检处理：登录失效（03）时清除登录并去登录，其余提示应答信息
     */
    public void checkAllUpadate(String respCode, ArrayList<String> data) {
        // "03" clears the stored login flag before prompting, so login checks elsewhere treat the
        // user as logged out even if the dialog is never confirmed.
        if ("03".equals(respCode)) {
            sharePreferenceLogin.setLoginStatus(false);
            showAlertDialog(getString(R.string.app_relogin), new ReloginClickListener(this));
        } else if (data != null && data.size() > 1 && !TextUtils.isEmpty(data.get(1))) {
            showExceptionAlertDialog(data.get(1));
        } else {
            showExceptionAlertDialog();
        }
    }
}
