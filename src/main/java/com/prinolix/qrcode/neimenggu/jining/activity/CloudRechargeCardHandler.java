package com.prinolix.qrcode.neimenggu.jining.activity;

import android.os.Handler;
import android.os.Message;

import com.prinolix.qrcode.neimenggu.jining.R;

class CloudRechargeCardHandler extends Handler
{

    final ActivityCloudRechargeCard card;

    CloudRechargeCardHandler(ActivityCloudRechargeCard activitycloudrechargecard)
    {
        card = activitycloudrechargecard;
    }

    public void handleMessage(Message message)
    {
        if (card.currentMark.equals(card.getString(R.string.cloudrecharge_mark_frgCloudRechargeCardTopay)))
        {
            card.finish();
        }
    }
}
