/*
 * Streams an OkHttp response body to a file named wlcbgj.apk under the downloader's "download"
 * save path, reporting progress, success or failure to the listener. A network failure, a
 * non-success HTTP status, or an exception while writing all end in onDownloadFailed.
 */
package com.prinolix.qrcode.neimenggu.jining.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileDownloadCallback implements Callback {
    final FileDownloader downloader;
    final FileDownloader.DownloadListener listener;

    FileDownloadCallback(FileDownloader downloader, FileDownloader.DownloadListener listener) {
        this.downloader = downloader;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onDownloadFailed();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {

        int bufferSize = 2048;
        int len = 0;
        InputStream is = null;
        byte[] buf = new byte[bufferSize];
        // The target directory comes from the shared FileDownloader before any bytes are read.
        String mSavePath = downloader.getSavePath("download");

        FileOutputStream fos = null;

        try {
            is = response.body().byteStream();
            // A non-success status throws here, and the catch below turns it into
            // onDownloadFailed.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            long sum = 0;
            long fileSize = response.body().contentLength();
            File file = new File(mSavePath, "wlcbgj.apk");
            // FileOutputStream replaces any earlier file of the same name.
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // Progress is a whole percent: for example, 1024 bytes of a 4096-byte body gives
                // 1024 / 4096 * 100 = 25.
                int progress = (int) (sum * 1.0f / fileSize * 100);
                // 下载中
                listener.onDownloading(progress);

            }
            fos.flush();
            // 下载完成
            listener.onDownloadSuccess(file);
        } catch (Exception e) {
            // Any exception in the try block is reported here, including one thrown from a
            // listener callback.
            listener.onDownloadFailed();
        } finally {
            // Each stream is closed in its own try, so a failure closing one does not stop the
            // other from closing.
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {

            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {

            }
        }
    }
}
