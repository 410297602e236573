/*
 * Runnable that sends the version-check request with VersionCheckPresenter's head and subscribes a
 * VersionCheckObserver bound to this task.
 */
package com.prinolix.qrcode.neimenggu.jining.request;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;

class VersionCheckTask implements Runnable {
    final VersionCheckPresenter presenter;
    final Head head;

    VersionCheckTask(VersionCheckPresenter presenter, Head head) {
        this.presenter = presenter;
        this.head = head;
    }

    @Override
    public void run() {
        // Only the head is sent; versionCheck takes no body.
        QrcodeRequest.Companion.getInstance("https://transit-api.example/AppServer/").versionCheck(this.head).subscribe(new VersionCheckObserver(this));
    }
}
