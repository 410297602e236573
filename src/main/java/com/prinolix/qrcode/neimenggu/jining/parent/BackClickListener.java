/*
 * Click listener that finishes the activity it was given, closing that screen.
 */
package com.prinolix.qrcode.neimenggu.jining.parent;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ParentActivity activity;

    BackClickListener(ParentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
