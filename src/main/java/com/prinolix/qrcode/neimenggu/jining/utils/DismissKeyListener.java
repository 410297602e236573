/*
 * Closes the popup when Back is pressed on its dimming overlay, reading the popup's
 * keyDismissEnabled and dimBackground flags fresh on every key event.
 */
package com.prinolix.qrcode.neimenggu.jining.utils;

import android.view.KeyEvent;
import android.view.View;

class DismissKeyListener implements View.OnKeyListener {

    final BasePopupWindow popup;

    DismissKeyListener(BasePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (!popup.keyDismissEnabled) return false;
        // Back key pressed
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popup.dimBackground) {
                if (popup.keyDismissEnabled){
                    popup.dismiss();
                }
            }
            // Back is consumed even when dimBackground is false and the popup stays open.
            return true;
        }
        return false;
    }
}
