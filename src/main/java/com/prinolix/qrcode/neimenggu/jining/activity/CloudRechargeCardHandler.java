/*
 * Handler tied to the cloud recharge card screen. It closes that screen on any message, but only
 * while its current mark equals the to-pay fragment mark string. The message's own contents are
 * ignored.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.os.Handler;
import android.os.Message;

import com.prinolix.qrcode.neimenggu.jining.R;

class CloudRechargeCardHandler extends Handler
{

    final ActivityCloudRechargeCard activity;

    CloudRechargeCardHandler(ActivityCloudRechargeCard activity)
    {
        this.activity = activity;
    }

    /**
     * Compares against the string resource on each call, so a change to currentMark affects the
     * outcome of the next message.
     */
    public void handleMessage(Message message)
    {
        if (activity.currentMark.equals(activity.getString(R.string.cloudrecharge_mark_frgCloudRechargeCardTopay)))
        {
            activity.finish();
        }
    }
}
