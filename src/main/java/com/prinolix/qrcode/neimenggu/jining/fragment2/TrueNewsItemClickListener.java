/*
 * Handles taps on news list rows by opening the web page activity, passing the tapped item's
 * content id and a fixed title.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.os.Bundle;
import android.view.View;

import com.prinolix.qrcode.neimenggu.jining.activity.ActivityNewsAndAdvertiseWeb;
import com.prinolix.qrcode.neimenggu.jining.view.adapter.holder.TrueNewsRlHolder;

class TrueNewsItemClickListener implements TrueNewsRlHolder.MyItemClickListener {
    final HomeFragment fragment;

    TrueNewsItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The click position indexes the fragment's newsList, so it must match that list's order.
        bundle.putString("contentid", fragment.newsList.get(position).getContentid());
        bundle.putString("title", "新闻");
        fragment.activity.transAty(ActivityNewsAndAdvertiseWeb.class, bundle);
    }
}
