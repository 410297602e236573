package com.prinolix.qrcode.neimenggu.jining.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.prinolix.qrcode.neimenggu.jining.R;

public abstract class BasePopupWindow extends PopupWindow {
    /**
     * Defines the two available size modes
     */
    protected int width = RelativeLayout.LayoutParams.MATCH_PARENT;
    protected int height = RelativeLayout.LayoutParams.WRAP_CONTENT;

    /**
     * Used to signal whether the background behind the popup is dimmed or not.
     */
    boolean dimBackground = true;

    /**
     * Used to determine whether the dimming is strong or not
     */
    private boolean dimStrong = false;

    /**
     * Whether the back key dismisses the popup
     */
    boolean keyDismissEnabled = true;

    /**
     * Used to signal to {@link #addOverlay(IBinder)} whether the view is already added
     */
    private boolean attached = false;

    /**
     * The activity our parent dialog is currently attached to
     */
    protected FragmentActivity activity;


    private WindowManager windowManager;

    /**
     * Used to dim the background of our parent dialog.
     */
    public View overlay;


    /**
     * Initiates the fields of the popup and the overlay view used for dimming.
     *
     * @param activity The activity the popup is shown in
     */
    public BasePopupWindow(FragmentActivity activity) {
        super(activity);


        this.activity = activity;

        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        overlay = new View(this.activity);

        setLayoutType();
    }


    @TargetApi(23)
    private void setLayoutType() {
        setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
    }


    private void removeOverlay() {

        if (overlay != null) {
            try {
                windowManager.removeViewImmediate(overlay);

                attached = false;
            } catch (IllegalArgumentException ignored) {
            }
        }
    }


    @Override
    public void dismiss() {
        if (!isShowing()){return;}
        removeOverlay();
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        addOverlay(anchor.getWindowToken());
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (parent != null && parent.getWindowToken() != null) {
            addOverlay(parent.getWindowToken());
        }
    }

    private void addOverlay(IBinder token) {
        WindowManager.LayoutParams paramsDialog = new WindowManager.LayoutParams();
        paramsDialog.width = WindowManager.LayoutParams.MATCH_PARENT;
        paramsDialog.height = WindowManager.LayoutParams.MATCH_PARENT;
        paramsDialog.format = PixelFormat.TRANSLUCENT;
        paramsDialog.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        paramsDialog.token = token;
        paramsDialog.windowAnimations = android.R.style.Animation_Toast;

        if (dimBackground) {
            overlay.setBackgroundColor(dimStrong ? 0xB2000000 : 0x7f000000);
        } else {
            overlay.setBackgroundColor(Color.TRANSPARENT);
        }

        // The back key on the overlay may dismiss the popup
        overlay.setOnKeyListener(new DismissKeyListener(this));

        if (!attached) {
            windowManager.addView(overlay, paramsDialog);
            attached = true;
        }
    }

    protected void initPopup() {
        keyDismissEnabled = false;
        setContentView(createContentView());
        setWidth(getContentWidth());
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(activity.getResources().getDrawable(R.color.transparency));
        setTouchable(true);
        setFocusable(false);
        setOutsideTouchable(false);
    }

    protected abstract View createContentView();

    public abstract int getContentWidth();

    public void showAtCenter(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
