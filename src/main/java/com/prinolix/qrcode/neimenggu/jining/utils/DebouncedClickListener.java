/*
 * Base listener that passes a click to onSingleClick only if at least 1000 ms have passed since
 * the previous click.
 */
package com.prinolix.qrcode.neimenggu.jining.utils;

import android.view.View;

public  abstract class DebouncedClickListener implements View.OnClickListener {
    private static final long INTERVAL = 1000;
    /**
     * Because this is static, one timestamp is shared by all instances, so a click anywhere blocks
     * clicks on every view for the interval. It is updated even for dropped clicks, so steady taps
     * every 600 ms are all dropped after the first.
     */
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
        final long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) >= INTERVAL) {
            onSingleClick(v);
        }
        lastClickTime = currentTime;
    }

    public abstract void onSingleClick(View v);
}
