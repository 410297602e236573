/*
 * Subclasses supply three hooks, and onCreate runs each of them once, after attaching
 * BackClickListener to the back icon. setTitle also copies the title into the layout.
 */
package com.prinolix.qrcode.neimenggu.jining.parent;

import android.os.Bundle;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;

/**
 * 带标题栏（返回键和标题）的页面：先设置布局，再绑定视图，最后初始化视图
 */
public abstract class NormalTitleActivity extends ParentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first and must contain iv_back and tv_title; otherwise
        // findViewById returns null here and in setTitle.
        setActivityLayout();
        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
        onCreatebindView();
        onCreateInitView();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Also writes the title into the tv_title view, so subclasses set the visible title
        // through this method.
        super.setTitle(title);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    protected abstract void setActivityLayout();

    protected abstract void onCreatebindView();

    protected abstract void onCreateInitView();
}
