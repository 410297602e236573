/*
 * Shows the about page: once the parent's layout and bind hooks have run, it sets the title and
 * fills the version label from the app's version name.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.parent.NormalTitleActivity;

/**
 * 关于我们：应用名称和版本号
 */
public class ActivityAboutUs extends NormalTitleActivity {
    TextView versionText;

    @Override
    protected void setActivityLayout() {
        setContentView(R.layout.activity_aboutus);
    }

    @Override
    protected void onCreatebindView() {
        versionText = findViewById(R.id.tv_version);
    }

    @Override
    protected void onCreateInitView() {
        setTitle(getString(R.string.aboutus_title));
        // The version name is placed into the aboutus_version format string rather than shown on
        // its own.
        versionText.setText(getString(R.string.aboutus_version, getLocalVersionName()));
    }
}
