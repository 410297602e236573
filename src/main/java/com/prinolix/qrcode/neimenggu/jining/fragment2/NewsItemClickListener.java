/*
 * Handles taps on items in the HomeTopPagerAdapter carousel by opening ActivityNewsAndAdvertiseWeb
 * through the fragment's host activity.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.os.Bundle;
import android.view.View;

import com.valteren.whpe.qrcode.bean.ack.QueryNewsListItem;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityNewsAndAdvertiseWeb;
import com.prinolix.qrcode.neimenggu.jining.view.adapter.HomeTopPagerAdapter;

class NewsItemClickListener implements HomeTopPagerAdapter.ImageContentClickListener {
    final HomeFragment fragment;

    NewsItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, QueryNewsListItem item) { //轮播的点击事件
        // The bundle carries the tapped item's content id under "contentid" and the fixed title 新闻
        // (news), whatever kind of item was tapped.
        Bundle bundle = new Bundle();
        bundle.putString("contentid", item.getContentId());
        bundle.putString("title", "新闻");
        fragment.activity.transAty(ActivityNewsAndAdvertiseWeb.class, bundle);
    }
}
