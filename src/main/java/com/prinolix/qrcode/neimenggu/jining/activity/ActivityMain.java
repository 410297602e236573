/*
 * Hosts the two bottom tabs: both fragments are added to fl_content once and switched by hiding
 * and showing, so each keeps its state. On creation the activity also shows the privacy dialog
 * until the user has agreed, and it requests the QR code parameters that other pages later read
 * from sharePreferenceParam. If the parameter request fails, only a toast is shown, and any
 * parameters stored earlier stay as they are.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.fragment2.HomeFragment;
import com.prinolix.qrcode.neimenggu.jining.fragment2.MyselfFragment;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;
import com.prinolix.qrcode.neimenggu.jining.request.LoadParamRequester;
import com.prinolix.qrcode.neimenggu.jining.toast.ToastUtil;
import com.prinolix.qrcode.neimenggu.jining.utils.PreferenceUtils;

import java.util.ArrayList;

/**
 * 主页面：首页和我的两个标签，首次启动弹出隐私协议，启动时预加载乘车码参数
 */
public class ActivityMain extends ParentActivity implements LoadParamRequester.LoadParamCallback {
    HomeFragment homeFragment;
    MyselfFragment myselfFragment;
    TextView homeTab;
    TextView myselfTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        homeTab = findViewById(R.id.tv_tab_home);
        myselfTab = findViewById(R.id.tv_tab_myself);
        homeFragment = new HomeFragment();
        myselfFragment = new MyselfFragment();
        // Both fragments are added in one transaction with myselfFragment hidden, so showTab only
        // changes which one is visible and never recreates them.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, homeFragment)
                .add(R.id.fl_content, myselfFragment)
                .hide(myselfFragment)
                .commit();
        homeTab.setOnClickListener(new MainTabClickListener(this, 0));
        myselfTab.setOnClickListener(new MainTabClickListener(this, 1));
        // Makes home the visible tab and sets the starting colours of both tab labels.
        showTab(0);
        //首次启动弹出隐私协议
        if (!PreferenceUtils.getBoolean(this, "isHaveAgreedPrivacy", false)) {
            // Posting to the decor view delays the dialog until onCreate has returned and the
            // window is set up.
            getWindow().getDecorView().post(new PrivacyDialogRunnable(this));
        }
        //预加载乘车码参数
        new LoadParamRequester(this, this).loadParam();
    }

    /**
     * 切换标签：0 首页，1 我的
     */
    void showTab(int index) {
        // Any index other than 0 selects the myself tab.
        if (index == 0) {
            getSupportFragmentManager().beginTransaction().hide(myselfFragment).show(homeFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().hide(homeFragment).show(myselfFragment).commit();
        }
        // The selected tab gets app_theme and the other gets darker_gray; for example, showTab(1)
        // turns home gray and myself the theme colour.
        homeTab.setTextColor(getResources().getColor(index == 0 ? R.color.app_theme : android.R.color.darker_gray));
        myselfTab.setTextColor(getResources().getColor(index == 1 ? R.color.app_theme : android.R.color.darker_gray));
    }

    @Override
    public void onLoadqrcodeparamSucces(ArrayList<String> data) {
        if (data == null) {
            showExceptionAlertDialog();
        } else if ("01".equals(data.get(0))) {
            //保存参数，各请求从 sharePreferenceParam 读取
            sharePreferenceParam.setParamInfos(data.get(2));
        } else {
            checkAllUpadate(data.get(0), data);
        }
    }

    @Override
    public void onLoadqrcodeparamFaild(String error) {
        ToastUtil.show(this, error);
    }
}
