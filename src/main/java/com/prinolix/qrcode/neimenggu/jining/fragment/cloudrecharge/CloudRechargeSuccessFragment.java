/*
 * Shows the page after a cloud recharge succeeds and closes the host activity when its confirm
 * button is tapped. onCreateView only inflates the layout. onViewCreated then stores the view, the
 * context and the host activity, looks up the button, and attaches a FragmentFinishClickListener.
 * That listener reads the package-visible activity field set here.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment.cloudrecharge;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.parent.ParentActivity;

public class CloudRechargeSuccessFragment extends Fragment {

    /* 成员变量 */
    private View rootView;                          // 根视图
    private Context context;                        // 上下文
    ParentActivity activity;                        // 父页面实例

    /* 视图控件 */
    private Button submitButton;                    // 确认按钮

    /**
     * 设置点击监听器
     */
    private void setListeners() {
        // 确认按钮：关闭页面
        submitButton.setOnClickListener(new FragmentFinishClickListener(this));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.frg_cloudrechargecard_success, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        context = getContext();
        // The cast throws ClassCastException if the host is not a ParentActivity. The finish
        // listener later calls finish on this field.
        activity = (ParentActivity) getActivity();

        // initViews must run first, because setListeners uses submitButton, which stays null until
        // the lookup.
        initViews();
        setListeners();
    }

    /**
     * 初始化视图控件
     */
    private void initViews() {
        submitButton = (Button) rootView.findViewById(R.id.btn_submit_success);
    }
}
