/*
 * Click listener that reads the activity's comment input, trims surrounding whitespace and passes
 * the result, possibly empty, to sendComment.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.view.View;

class CommentSendClickListener implements View.OnClickListener {
    final ActivityNewsAndAdvertiseWeb activity;

    CommentSendClickListener(ActivityNewsAndAdvertiseWeb activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendComment(activity.commentInput.getText().toString().trim());
    }
}
