/*
 * Home tab fragment that fills a top pager and a news list from one news query. onViewCreated
 * binds the views, wires the refresh and the two entry buttons, and calls loadData, which asks
 * NewsQueryRequester for the homePage list. onNewsList gives the item list to a new pager adapter
 * and also copies it into newsList as TrueNewsBean objects, which HomeNewsAdapter reads directly.
 * The host must be a ParentActivity, because the fragment and its listeners use its login
 * preferences and navigation.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;
import com.prinolix.qrcode.neimenggu.jining.request.NewsQueryRequester;
import com.prinolix.qrcode.neimenggu.jining.toast.ToastUtil;
import com.prinolix.qrcode.neimenggu.jining.toolbean.TrueNewsBean;
import com.prinolix.qrcode.neimenggu.jining.view.adapter.HomeTopPagerAdapter;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：轮播和新闻列表，下拉刷新
 */
public class HomeFragment extends Fragment implements NewsQueryRequester.NewsCallback {

    /* 成员变量 */
    private View rootView;                          // 根视图
    /**
     * Set in onViewCreated by casting getActivity(); the listeners read the login state and
     * navigate through it.
     */
    ParentActivity activity;                        // 父页面实例
    /**
     * Shared with HomeNewsAdapter, which reads its size and items directly, so notify the adapter
     * after each change.
     */
    List<TrueNewsBean> newsList = new ArrayList<>(); // 新闻列表

    /* 视图控件 */
    SwipeRefreshLayout swipeRefreshLayout;          // 下拉刷新
    private ViewPager topPager;                     // 轮播
    private HomeNewsAdapter newsAdapter;            // 新闻列表适配器

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with attachToRoot false lets the fragment manager add the view to container
        // itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.frg_home, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // Throws ClassCastException if the host activity is not a ParentActivity.
        activity = (ParentActivity) getActivity();
        swipeRefreshLayout = rootView.findViewById(R.id.srl_home);
        topPager = rootView.findViewById(R.id.vp_top);
        RecyclerView newsRecycler = rootView.findViewById(R.id.rv_news);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        rootView.findViewById(R.id.btn_qrcode).setOnClickListener(new QrcodeClickListener(this));
        rootView.findViewById(R.id.btn_cloudrecharge).setOnClickListener(new CloudRechargeClickListener(this));
        newsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        newsAdapter = new HomeNewsAdapter(this);
        newsRecycler.setAdapter(newsAdapter);
        // The first load runs only after every view is bound, because the reply writes to the
        // pager and the adapter.
        loadData();
    }

    /**
     * 加载首页新闻，已登录时带上手机号
     */
    void loadData() {
        // Guests send an empty phone string.
        String phone = activity.sharePreferenceLogin.getLoginStatus() ? activity.sharePreferenceLogin.getLoginPhone() : "";
        new NewsQueryRequester(activity, this).queryNews("homePage", phone, "");
    }

    @Override
    public void onNewsList(QueryNewsListAckBody queryNewsListAckBody) {
        // A reply that arrives after the fragment has left its activity is dropped, since
        // getContext() would then return null.
        if (!isAdded()) {
            return;
        }
        // A new pager adapter is built for each reply from the full content list, so the carousel
        // and the list show the same items.
        topPager.setAdapter(new HomeTopPagerAdapter(getContext(), queryNewsListAckBody.getContentList(), new NewsItemClickListener(this)));
        // Clearing first makes each reply replace the list rather than add to it, so repeated
        // refreshes do not duplicate items.
        newsList.clear();
        for (QueryNewsListItem item : queryNewsListAckBody.getContentList()) {
            TrueNewsBean bean = new TrueNewsBean();
            bean.setContentid(item.getContentId());
            bean.setContentName(item.getContentName());
            bean.setContentTime(item.getContentTime());
            newsList.add(bean);
        }
        // One full notify redraws every row after the rebuild.
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNewsError(String errMsg) {
        // The error toast is shown only while the fragment is attached.
        if (isAdded()) {
            ToastUtil.show(getContext(), errMsg);
        }
    }
}
