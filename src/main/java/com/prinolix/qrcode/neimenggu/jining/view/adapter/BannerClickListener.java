/*
 * Forwards a banner click, together with the banner's QueryNewsListItem, to the adapter's
 * listener.
 */
package com.prinolix.qrcode.neimenggu.jining.view.adapter;

import android.view.View;

import com.valteren.whpe.qrcode.bean.ack.QueryNewsListItem;

class BannerClickListener implements View.OnClickListener {
    final HomeTopPagerAdapter adapter;
    final QueryNewsListItem item;

    BannerClickListener(HomeTopPagerAdapter adapter, QueryNewsListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The adapter's listener is read at click time; if it is null, the click does nothing.
        if (adapter.listener != null) {
            adapter.listener.onClick(view, item);
        }
    }
}
