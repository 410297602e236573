/*
 * Countdown used by QrcodeShowFragment as a plain delay. Ticks do nothing; when it finishes, it
 * swaps the refresh hint's text and left icon and makes the QR image clickable, which turns on
 * tap-to-refresh.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment;

import android.os.CountDownTimer;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.utils.DrawableLoader;

class RefreshCountDownTimer extends CountDownTimer {
    final QrcodeShowFragment fragment;

    RefreshCountDownTimer(QrcodeShowFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Runs on the thread that started the timer, the main thread in onViewCreated, so it can
        // touch views directly.
        this.fragment.refreshText.setText(this.fragment.getString(R.string.frg_qrcode_please_refresh));
        this.fragment.refreshText.setCompoundDrawablesWithIntrinsicBounds(DrawableLoader.getDrawable(this.fragment.activity, R.drawable.frg_qrcode_pleaserefresh), null, null, null);
        // From this point, clicks on the image reach QrcodeShowFragment.onClick.
        this.fragment.qrcodeImage.setClickable(true);
    }
}
