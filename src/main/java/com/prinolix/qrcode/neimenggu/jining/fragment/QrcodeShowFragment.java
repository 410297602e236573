/*
 * Displays the ride QR code built locally from the host activity's content, together with the card
 * number and a link to change payment. On view creation it fills the views, draws a square bitmap
 * as wide as the display, checks the bound pay way, and starts a three-second
 * RefreshCountDownTimer. When the timer finishes it switches the hint text and makes the image
 * clickable, and a click then asks the host to refresh the code. The timer is cancelled in
 * onDestroy.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityMypurse;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityQrcode;
import com.prinolix.qrcode.neimenggu.jining.util.QrcodeBitmapFactory;

public class QrcodeShowFragment extends Fragment implements View.OnClickListener {
    /**
     * Package-visible because RefreshCountDownTimer reads it, along with refreshText and
     * qrcodeImage, for its context.
     */
    ActivityQrcode activity;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 更换支付方式的提示
     */
    private TextView payTypeText;
    /**
     * 乘车码代号
     */
    private TextView cardNumText;
    /**
     * 刷新的提示
     */
    TextView refreshText;
    /**
     * 计时器
     */
    private CountDownTimer refreshTimer;
    /**
     * 二维码图片
     */
    ImageView qrcodeImage;
    /**
     * 根视图
     */
    private View rootView;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.frg_qrcode_show_prepay, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        context = getContext();
        activity = (ActivityQrcode) getActivity();
        // Views must be bound before setupContent and before the timer, whose onFinish writes to
        // refreshText and qrcodeImage.
        initViews();
        setupContent();
        startRefreshTimer();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        cardNumText = rootView.findViewById(R.id.tv_qrcode_cardnum);
        qrcodeImage = rootView.findViewById(R.id.iv_qrcode);
        payTypeText = rootView.findViewById(R.id.tv_qrcode_paytype);
        refreshText = rootView.findViewById(R.id.tv_refresh);
    }

    /**
     * 内容展示
     */
    private void setupContent() {
        //乘车码
        String cardNo = getArguments().getString("CARDNO");
        cardNumText.setText(getString(R.string.frg_qrcode_cardnum) + cardNo);

        //点击更换支付方式
        payTypeText.setOnClickListener(this);

        // loadQrcodeImage reads activity, which onViewCreated has already assigned.
        loadQrcodeImage();
        checkPayWay();
    }

    /**
     * 从本地生成二维码图片
     */
    private void loadQrcodeImage() {
        // setOnClickListener makes a view clickable, so setClickable(false) must come after it.
        // This keeps the image unclickable until the timer finishes.
        qrcodeImage.setOnClickListener(this);
        qrcodeImage.setClickable(false);
        // The display width is used for both sides, so the bitmap is square and as wide as the
        // screen.
        int width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        Bitmap bm = QrcodeBitmapFactory.createBitmap(activity.getQrcodeContent(), width, width);
        qrcodeImage.setImageBitmap(bm);
    }

    private void checkPayWay() {
        // Only the first entry of the bound pay-way list is checked. Any code other than "00"
        // shows the generic exception dialog.
        if (!activity.qrcodeStatusBean.getBindWay().get(0).getPayWayCode().equals("00")) {
            activity.showExceptionAlertDialog();
        }
    }

    /**
     * 启动计时器
     */
    private void startRefreshTimer() {
        // Runs for 3000 ms with 1000 ms ticks. Only onFinish does work, so this acts as a
        // three-second delay.
        refreshTimer = new RefreshCountDownTimer(this, 3000, 1000);
        refreshTimer.start();
    }

    /**
     * 更换支付方式就跳转到我的钱包，点击二维码刷新
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_qrcode_paytype:
                // Tapping the pay-type hint opens the purse screen.
                activity.transAty(ActivityMypurse.class);

                break;
            case R.id.iv_qrcode:
                // This can only fire after the timer has made the image clickable.
                activity.refreshQrcode();
                break;
        }
    }

    /**
     * 释放计时器
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from writing to the views of a destroyed fragment.
        refreshTimer.cancel();
        refreshTimer = null;
    }

}
