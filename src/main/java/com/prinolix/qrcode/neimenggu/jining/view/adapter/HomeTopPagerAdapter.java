/*
 * PagerAdapter for the home banner. It creates one page per QueryNewsListItem, showing its
 * contentName and passing clicks to an ImageContentClickListener through BannerClickListener. The
 * list is kept by reference. After changing it, callers must call notifyDataSetChanged, because
 * getCount reads its size live.
 */
package com.prinolix.qrcode.neimenggu.jining.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListItem;

import java.util.List;

/**
 * 首页顶部轮播
 */
public class HomeTopPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<QueryNewsListItem> items;
    final ImageContentClickListener listener;

    public interface ImageContentClickListener {
        void onClick(View view, QueryNewsListItem item);
    }

    public HomeTopPagerAdapter(Context context, List<QueryNewsListItem> items, ImageContentClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity is the correct
        // test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        QueryNewsListItem item = items.get(position);
        // Inflated without attaching because the PagerAdapter contract requires the adapter itself
        // to add the view, which happens just below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, container, false);
        ((TextView) view.findViewById(R.id.tv_banner_title)).setText(item.getContentName());
        view.setOnClickListener(new BannerClickListener(this, item));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view object that instantiateItem returned as its key.
        container.removeView((View) object);
    }
}
