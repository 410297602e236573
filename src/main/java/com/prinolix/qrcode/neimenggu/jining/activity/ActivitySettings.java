/*
 * Settings screen that shows the installed version name, checks the server for a newer version
 * when the update label is tapped, and offers to download it. A tap runs checkVersion, which shows
 * the shared loading dialog and starts a VersionCheckPresenter with this activity as its callback.
 * onVersionChecked or onVersionError then closes that dialog. When isNewer finds the reported
 * versionName newer, the dialog's download button passes downloadUrl to FileDownloader. The
 * downloader's progress, success and failure callbacks write into progressText on the main thread.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.download.FileDownloader;
import com.prinolix.qrcode.neimenggu.jining.parent.NormalTitleActivity;
import com.prinolix.qrcode.neimenggu.jining.request.VersionCheckPresenter;
import com.prinolix.qrcode.neimenggu.jining.toast.ToastUtil;
import com.prinolix.qrcode.neimenggu.jining.view.AlertDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

/**
 * 设置：检查更新，有新版本时下载
 */
public class ActivitySettings extends NormalTitleActivity implements VersionCheckPresenter.VersionCheckCallback, FileDownloader.DownloadListener {
    TextView checkUpdateText;
    TextView versionText;
    TextView progressText;

    @Override
    protected void setActivityLayout() {
        setContentView(R.layout.activity_settings);
    }

    @Override
    protected void onCreatebindView() {
        checkUpdateText = findViewById(R.id.tv_checkupdate);
        versionText = findViewById(R.id.tv_version);
        progressText = findViewById(R.id.tv_progress);
    }

    @Override
    protected void onCreateInitView() {
        setTitle(getString(R.string.settings_title));
        // The version label is filled from getLocalVersionName, which returns an empty string when
        // the package lookup fails.
        versionText.setText(getString(R.string.aboutus_version, getLocalVersionName()));
        checkUpdateText.setOnClickListener(new CheckUpdateClickListener(this));
    }

    /**
     * 检查更新
     */
    void checkVersion() {
        // The loading dialog stays up until a presenter callback runs; both onVersionChecked and
        // onVersionError call dismissProgress first.
        showProgress();
        new VersionCheckPresenter(this, this).queryVersion();
    }

    /**
     * 下载新版本
     */
    void download(String url) {
        // Progress and the final result come back through this activity's DownloadListener methods
        // below.
        FileDownloader.getInstance().download(url, this);
    }

    /**
     * 版本号逐段比较，newVersion 较新时为 true
     */
    static boolean isNewer(String newVersion, String localVersion) {
        // split takes a regex, so the dot is escaped. Each segment must be a decimal integer, or
        // parseInt throws NumberFormatException, which onVersionChecked catches.
        String[] news = newVersion.split("\\.");
        String[] locals = localVersion.split("\\.");
        // Missing trailing segments count as 0, so "1.2" against "1.2.0" gives false. For "1.10"
        // against "1.9", the second segment decides 10 > 9, which gives true.
        for (int i = 0; i < Math.max(news.length, locals.length); i++) {
            int n = i < news.length ? Integer.parseInt(news[i]) : 0;
            int l = i < locals.length ? Integer.parseInt(locals[i]) : 0;
            if (n != l) {
                return n > l;
            }
        }
        // Equal versions do not count as newer, so no dialog is offered.
        return false;
    }

    @Override
    public void onVersionChecked(ArrayList<String> data) {
        dismissProgress();
        // A null list gets the generic exception dialog.
        if (data == null) {
            showExceptionAlertDialog();
        } else if ("01".equals(data.get(0))) {
            try {
                // On "01", index 2 holds a JSON object string with versionName and downloadUrl. A
                // missing key throws JSONException, which is shown as the generic dialog.
                JSONObject version = new JSONObject(data.get(2));
                String appVersion = version.getString("versionName");
                if (isNewer(appVersion, getLocalVersionName())) {
                    // The dialog is built with setCancelable(false). Cancel only closes it, and
                    // download passes the server's URL to download().
                    new AlertDialog(this).builder().setCancelable(false).setTitle(getString(R.string.app_alert_dialog_title))
                            .setMsg(getString(R.string.settings_newversion, appVersion)).setNegativeButton("取消", null)
                            .setPositiveButton("下载", new DownloadClickListener(this, version.getString("downloadUrl"))).show();
                } else {
                    ToastUtil.show(this, getString(R.string.settings_latest));
                }
            } catch (JSONException | NumberFormatException e) {
                showExceptionAlertDialog();
            }
        } else {
            // Other codes go to the shared handler in ParentActivity, which clears the login on
            // "03" and otherwise shows the message at index 1.
            checkAllUpadate(data.get(0), data);
        }
    }

    @Override
    public void onVersionError(String msg) {
        dismissProgress();
        showExceptionAlertDialog(msg);
    }

    @Override
    public void onDownloading(int progress) {
        // runOnUiThread keeps the TextView update on the main thread, whichever thread reports the
        // progress.
        runOnUiThread(new ShowTextTask(progressText, getString(R.string.settings_downloading, progress)));
    }

    @Override
    public void onDownloadSuccess(File file) {
        runOnUiThread(new ShowTextTask(progressText, getString(R.string.settings_downloaded, file.getAbsolutePath())));
    }

    @Override
    public void onDownloadFailed() {
        runOnUiThread(new ShowTextTask(progressText, getString(R.string.settings_downloadfailed)));
    }
}
