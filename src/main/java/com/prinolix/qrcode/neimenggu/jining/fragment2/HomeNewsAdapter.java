/*
 * RecyclerView adapter that reads its rows straight from the fragment's newsList, so the count and
 * bindings follow that list as it stands when notified. Each new holder gets a click listener tied
 * to the fragment, and binding passes the bean at the row's position to the holder.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prinolix.qrcode.neimenggu.jining.view.adapter.holder.TrueNewsRlHolder;

/**
 * 首页新闻列表的适配器
 */
class HomeNewsAdapter extends RecyclerView.Adapter<TrueNewsRlHolder> {
    final HomeFragment fragment;

    HomeNewsAdapter(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public TrueNewsRlHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrueNewsRlHolder(parent, new TrueNewsItemClickListener(fragment));
    }

    @Override
    public void onBindViewHolder(TrueNewsRlHolder holder, int position) {
        holder.bind(fragment.newsList.get(position));
    }

    @Override
    public int getItemCount() {
        return fragment.newsList.size();
    }
}
