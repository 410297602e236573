/*
 * Handles pull-to-refresh for HomeFragment. It hides the refresh spinner at once and then calls
 * loadData, so the spinner does not track the load.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HomeFragment fragment;

    RefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.loadData();
    }
}
