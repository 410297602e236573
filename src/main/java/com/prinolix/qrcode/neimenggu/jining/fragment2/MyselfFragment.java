/*
 * Shows the personal "myself" page: a set of tab rows, a phone label and a user icon. Every tab
 * reuses one child layout, with ids iv_tab_img, tv_tab_title and rl_tab, and initTabs fills each
 * row's icon, title and click handler. onStart refreshes the login display each time the fragment
 * starts, showing a masked phone number or a login prompt. The content container is padded down by
 * the status bar height. initViews must run before initTabs, because initTabs uses phoneText,
 * userIcon and contentLayout.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment2;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.utils.DrawableLoader;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

public class MyselfFragment extends Fragment {

    /* 成员变量 */
    private View rootView;                          // 根视图
    Context context;                                // 上下文
    /**
     * Set by a cast in onViewCreated; onStart reads the login state from its sharePreferenceLogin.
     */
    ParentActivity activity;                        // 父页面实例

    /* 视图控件 */
    private TextView phoneText;                     // 手机号
    private ImageView userIcon;                     // 用户头像
    /**
     * Receives the status-bar top padding in applyStatusBarPadding.
     */
    private RelativeLayout contentLayout;           // 内容容器

    /**
     * 初始化各 Tab 项图标、文字及点击监听
     */
    private void initTabs() {
        // 获取各 Tab 项图标
        ImageView ivTabMypurse = (ImageView) rootView.findViewById(R.id.tab_mypurse).findViewById(R.id.iv_tab_img);
        // Each lookup first finds the tab's container and then the child inside it. Because all
        // tabs share the same child ids, calling rootView.findViewById(R.id.iv_tab_img) directly
        // would return only the first tab's icon.
        ImageView ivTabDeposit = (ImageView) rootView.findViewById(R.id.tab_deposit).findViewById(R.id.iv_tab_img);
        ImageView ivTabRefundRecord = (ImageView) rootView.findViewById(R.id.tab_refund_record).findViewById(R.id.iv_tab_img);
        ImageView ivTabConsumeRecords = (ImageView) rootView.findViewById(R.id.tab_consume_records).findViewById(R.id.iv_tab_img);
        ImageView ivTabUseHelp = (ImageView) rootView.findViewById(R.id.tab_usehelp).findViewById(R.id.iv_tab_img);
        ImageView ivTabCall = (ImageView) rootView.findViewById(R.id.tab_call).findViewById(R.id.iv_tab_img);
        ImageView ivTabAboutUs = (ImageView) rootView.findViewById(R.id.tab_aboutus).findViewById(R.id.iv_tab_img);
        ImageView ivTabSettings = (ImageView) rootView.findViewById(R.id.tab_settings).findViewById(R.id.iv_tab_img);

        // 设置各 Tab 项图标
        ivTabMypurse.setImageDrawable(getResources().getDrawable(R.drawable.frg_myself_mypurse));
        ivTabDeposit.setImageDrawable(getResources().getDrawable(R.drawable.frg_myself_deposit));
        ivTabRefundRecord.setImageDrawable(getResources().getDrawable(R.drawable.ic_refund));
        ivTabConsumeRecords.setImageDrawable(getResources().getDrawable(R.drawable.frg_myself_consumrecords));
        ivTabUseHelp.setImageDrawable(getResources().getDrawable(R.drawable.frg_myself_usehelp));
        ivTabCall.setImageDrawable(getResources().getDrawable(R.drawable.frg_myself_call));
        ivTabAboutUs.setImageDrawable(getResources().getDrawable(R.drawable.frg_myself_aboutus));
        ivTabSettings.setImageDrawable(getResources().getDrawable(R.drawable.frg_myself_settings));

        // 获取各 Tab 项标题
        TextView tvTabMypurse = (TextView) rootView.findViewById(R.id.tab_mypurse).findViewById(R.id.tv_tab_title);
        TextView tvTabDeposit = (TextView) rootView.findViewById(R.id.tab_deposit).findViewById(R.id.tv_tab_title);
        TextView tvTabRefundRecord = (TextView) rootView.findViewById(R.id.tab_refund_record).findViewById(R.id.tv_tab_title);
        TextView tvTabConsumeRecords = (TextView) rootView.findViewById(R.id.tab_consume_records).findViewById(R.id.tv_tab_title);
        TextView tvTabUseHelp = (TextView) rootView.findViewById(R.id.tab_usehelp).findViewById(R.id.tv_tab_title);
        TextView tvTabCall = (TextView) rootView.findViewById(R.id.tab_call).findViewById(R.id.tv_tab_title);
        TextView tvTabAboutUs = (TextView) rootView.findViewById(R.id.tab_aboutus).findViewById(R.id.tv_tab_title);
        TextView tvTabSettings = (TextView) rootView.findViewById(R.id.tab_settings).findViewById(R.id.tv_tab_title);

        // 设置各 Tab 项文字
        tvTabMypurse.setText(context.getString(R.string.myself_tab_mypurse));
        tvTabDeposit.setText(context.getString(R.string.myself_tab_deposit));
        tvTabRefundRecord.setText(context.getString(R.string.myself_refund_record));
        tvTabConsumeRecords.setText(context.getString(R.string.consumrecords_title));
        tvTabUseHelp.setText(context.getString(R.string.myself_tab_usehelp));
        tvTabCall.setText(context.getString(R.string.myself_tab_calls));
        tvTabAboutUs.setText(context.getString(R.string.myself_tab_aboutus));
        tvTabSettings.setText(context.getString(R.string.myself_tab_settings));

        // 设置点击监听
        // 我的钱包
        rootView.findViewById(R.id.tab_mypurse).findViewById(R.id.rl_tab).setOnClickListener(new PurseClickListener(this));
        // 充值
        rootView.findViewById(R.id.tab_deposit).findViewById(R.id.rl_tab).setOnClickListener(new NotOpenClickListener(this));
        // 消费记录
        rootView.findViewById(R.id.tab_consume_records).findViewById(R.id.rl_tab).setOnClickListener(new ConsumeRecordsClickListener(this));
        // 使用帮助
        rootView.findViewById(R.id.tab_usehelp).findViewById(R.id.rl_tab).setOnClickListener(new HelpClickListener(this));
        // 拨打电话
        rootView.findViewById(R.id.tab_call).findViewById(R.id.rl_tab).setOnClickListener(new CallClickListener(this));
        // 关于我们
        rootView.findViewById(R.id.tab_aboutus).findViewById(R.id.rl_tab).setOnClickListener(new AboutUsClickListener(this));
        // 设置
        rootView.findViewById(R.id.tab_settings).findViewById(R.id.rl_tab).setOnClickListener(new SettingsClickListener(this));

        // 手机号点击
        phoneText.setOnClickListener(new LoginRequiredClickListener(this));
        // 头像点击：未登录时跳转登录页
        userIcon.setOnClickListener(new LoginCheckClickListener(this));
        // 退款记录
        rootView.findViewById(R.id.tab_refund_record).findViewById(R.id.rl_tab).setOnClickListener(
            new RefundRecordClickListener(this));
        // 为内容容器设置状态栏高度的上边距
        applyStatusBarPadding();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.frg_myself, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        context = getContext();
        // The host must extend ParentActivity, or this cast throws ClassCastException.
        activity = (ParentActivity) getActivity();

        initViews();
        // initTabs depends on the views found by initViews, so the two calls keep this order.
        initTabs();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This check runs on every start, so a login that happens while the fragment is hidden is
        // shown once it becomes visible again.
        if (activity.sharePreferenceLogin.getLoginStatus()) {
            String phone = activity.sharePreferenceLogin.getLoginPhone();
            // The phone number is masked as its first three and last digits; "13812345678" becomes
            // "138" + "****" + "5678". A value shorter than 7 characters throws
            // StringIndexOutOfBoundsException.
            String maskedPhone = phone.substring(0, 3) + "****"
                    + phone.substring(7, phone.length());
            phoneText.setText(maskedPhone);
            userIcon.setImageDrawable(DrawableLoader.getDrawable(context, R.drawable.userhead));
            // While logged in, the phone text is not clickable; when logged out, it is made
            // clickable so a tap can lead to login.
            phoneText.setClickable(false);
        } else {
            phoneText.setText(getString(R.string.myself_pleaselogin));
            userIcon.setImageDrawable(DrawableLoader.getDrawable(context, R.drawable.nologin_userhead));
            phoneText.setClickable(true);
        }
    }

    /**
     * 初始化视图控件
     */
    private void initViews() {
        phoneText = (TextView) rootView.findViewById(R.id.tv_phone);
        userIcon = (ImageView) rootView.findViewById(R.id.iv_usericon);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.rl_content);
    }

    /**
     * 为内容容器设置状态栏高度的上边距
     */
    private void applyStatusBarPadding() {
        int statusBarHeight = 0;
        // The system status-bar dimension is looked up by name. getIdentifier returns 0 when it is
        // not found, and the padding then stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // 为 contentLayout 设置上边距，避免被状态栏遮挡
        contentLayout.setPadding(0, statusBarHeight, 0, 0);
    }
}
