/*
 * Starts HTTP downloads through one shared OkHttpClient, held by a single instance that is created
 * lazily on first use. download builds a GET request for the URL and enqueues it. It hands this
 * downloader and the caller's DownloadListener to FileDownloadCallback, so the call returns at
 * once and results arrive through that callback. getSavePath resolves a named folder under
 * external storage.
 */
package com.prinolix.qrcode.neimenggu.jining.download;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class FileDownloader {

    private static FileDownloader instance;
    private final OkHttpClient client;

    private FileDownloader() {
        client = new OkHttpClient();
    }

    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    public void download(String url, DownloadListener listener) {

        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new FileDownloadCallback(this, listener));
    }

    /**
     * 获取保存地址
     *
     * @param name 目录名
     * @return 保存路径，存储卡不可用时为 null
     * @throws IOException 创建失败时
     */
    final String getSavePath(String name) throws IOException {
        String mSavePath = null;
        // 判断SD卡是否存在，并且是否具有读写权限
        if (Environment.getExternalStorageState().equals
                (Environment.MEDIA_MOUNTED)) {
            // 将地址保存到savePath中
            mSavePath = new File(Environment.getExternalStorageDirectory(), name).getAbsolutePath();
            // 获得存储卡的路径
            File savePath = new File(mSavePath);
            // mkdirs returns false when the folder already exists or cannot be made, and in that
            // case a plain file creation is tried at the same path. Without mounted storage the
            // method skips all of this and returns null.
            if (!savePath.mkdirs()) {
                savePath.createNewFile();
            }
            Log.e("savePath", savePath.getAbsolutePath());
        }
        return mSavePath;
    }


    /**
     * 下载的进度监听
     */
    public interface DownloadListener {
        /**
         * 下载中...
         *
         * @param progress 进度 0-100
         */
        void onDownloading(int progress);

        /**
         * 下载成功
         *
         * @param file 下载成功后的文件
         */
        void onDownloadSuccess(File file);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
