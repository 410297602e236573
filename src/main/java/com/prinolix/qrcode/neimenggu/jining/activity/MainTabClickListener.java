/*
 * Click listener fixed to one tab index at construction; a tap asks the main activity to show that
 * tab through showTab.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.view.View;

class MainTabClickListener implements View.OnClickListener {
    final ActivityMain activity;
    final int index;

    MainTabClickListener(ActivityMain activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        activity.showTab(index);
    }
}
