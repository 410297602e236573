/*
 * Builds a custom dialog with a title, a message and up to two buttons. builder() inflates
 * view_alertdialog and creates the Dialog. Every other method uses the views and the dialog it
 * creates, so calling any of them before builder() throws NullPointerException. Setters return
 * this for chaining; show() displays the result.
 */
package com.prinolix.qrcode.neimenggu.jining.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;

/**
 * 提示对话框：标题、内容、确定和取消按钮
 */
public class AlertDialog {
    private final Context context;
    Dialog dialog;
    private TextView titleText;
    private TextView msgText;
    private Button negativeButton;
    private Button positiveButton;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Calling it again replaces the views and the Dialog, so earlier settings are lost.
     */
    public AlertDialog builder() {
        // Inflated with no parent, so layout parameters on the layout's root element are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        titleText = view.findViewById(R.id.txt_title);
        msgText = view.findViewById(R.id.txt_msg);
        negativeButton = view.findViewById(R.id.btn_neg);
        positiveButton = view.findViewById(R.id.btn_pos);
        dialog = new Dialog(context);
        // The window feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return this;
    }

    public AlertDialog setTitle(String title) {
        titleText.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        msgText.setText(msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        positiveButton.setText(text);
        // Shown only when this setter is called; calling it again replaces both the text and the
        // listener.
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setOnClickListener(new AlertButtonClickListener(this, listener));
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        negativeButton.setText(text);
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setOnClickListener(new AlertButtonClickListener(this, listener));
        return this;
    }

    public void show() {
        dialog.show();
    }
}
