/*
 * Builds the privacy-consent popup: it inflates its layout, loads the checkbox, the policy text
 * and both buttons into public fields so the owning screen can attach its own listeners, and fills
 * the message text with the app name. These fields stay null until createContentView has run.
 */
package com.prinolix.qrcode.neimenggu.jining.popup;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.utils.BasePopupWindow;

public class PrivacyPopup extends BasePopupWindow {
    public TextView privacyText;
    public CheckBox privacyCheckBox;
    public Button negativeButton;
    public Button positiveButton;
    public PrivacyPopup(FragmentActivity activity) {
        super(activity);
        initPopup();
    }

    @Override
    protected View createContentView() {
        View contentView = View.inflate(activity, R.layout.pop_request_privacy, null);
        initViews(contentView);
        return contentView;
    }

    @Override
    public int getContentWidth() {
        return width;
    }

    private void initViews(View parent) {
        TextView msgText = parent.findViewById(R.id.tv_msg);
        privacyCheckBox = parent.findViewById(R.id.cb_privacy);
        privacyText = parent.findViewById(R.id.tv_privacy);
        negativeButton = parent.findViewById(R.id.btn_neg);
        positiveButton = parent.findViewById(R.id.btn_pos);
        // The description resource is used as a String.format pattern whose only argument is the
        // app name, so it may hold at most one argument placeholder or formatting throws.
        msgText.setText(String.format(activity.getResources().getString(R.string.aty_main_privacy_policy_description), activity.getResources().getString(R.string.app_name)));
    }


}
