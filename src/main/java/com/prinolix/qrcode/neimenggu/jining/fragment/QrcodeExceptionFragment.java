/*
 * Shows one of several problem states for the ride QR code and offers a single action button for
 * it. The hosting ActivityQrcode passes a type and a card number in the arguments, and
 * showExceptionInfo picks the button text, message and icon from that type. Pressing the button
 * either moves to the purse screen, shows a dialog, or, for type 1, starts an apply request whose
 * result comes back through the QrcodeApplyCallback methods here. Every request-related dialog and
 * progress indicator is shown through the hosting activity, which must be an ActivityQrcode.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityMypurse;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityQrcode;
import com.prinolix.qrcode.neimenggu.jining.request.QrcodeApplyRequester;
import com.prinolix.qrcode.neimenggu.jining.request.UnifiedOrderRequester;
import com.prinolix.qrcode.neimenggu.jining.utils.DrawableLoader;

import java.math.BigDecimal;
import java.util.ArrayList;

public class QrcodeExceptionFragment extends Fragment implements View.OnClickListener, UnifiedOrderRequester.UnifiedOrderCallback, QrcodeApplyRequester.QrcodeApplyCallback {
    /**
     * Package-visible so OpenSuccessClickListener can reach the host. It is null until
     * onViewCreated runs.
     */
    ActivityQrcode activity;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 乘车码的卡号
     */
    private TextView cardNumText;
    /**
     * 异常提示图标
     */
    private ImageView exceptionImage;
    /**
     * 异常提示内容
     */
    private TextView exceptionInfo;
    /**
     * 底部按钮提示
     */
    private TextView submitButton;
    /**
     * 乘车码样式的标识
     */
    private int qrcodeType;
    /**
     * 根视图
     */
    private View rootView;
    /**
     * 乘车码卡号
     */
    private String cardNo;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater given by the framework is not used; a new one is taken from the fragment's
        // context instead.
        return LayoutInflater.from(getContext()).inflate(R.layout.frg_qrcode_exception_prepay, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        context = getContext();
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than ActivityQrcode.
        activity = (ActivityQrcode) getActivity();
        initViews();
        // The views must be looked up before showExceptionInfo writes into them.
        showExceptionInfo();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        submitButton = rootView.findViewById(R.id.btn_submit);
        exceptionImage = rootView.findViewById(R.id.iv_qrcode_exception);
        exceptionInfo = rootView.findViewById(R.id.tv_exception_info);
        cardNumText = rootView.findViewById(R.id.tv_qrcode_cardnum);
        submitButton.setOnClickListener(this);
    }

    /**
     * 设置字样
     */
    private void showExceptionInfo() {
        Bundle bundle = getArguments();
        // Bundle.getInt returns 0 when the key is absent, and no branch below handles 0, so the
        // layout's default texts stay visible.
        qrcodeType = bundle.getInt("QRCODE_TYPE_KEY");
        cardNo = bundle.getString("CARDNO");
        // The card-number line keeps its layout text when the card number is null or empty.
        if (!TextUtils.isEmpty(cardNo)) {
            cardNumText.setText(getString(R.string.frg_qrcode_cardnum) + cardNo);
        }

        // Each type sets all three views. Only type 1 uses its own prompt drawable; types 2 to 5
        // share the generic exception image.
        if (qrcodeType == 1) {
            submitButton.setText(getString(R.string.frg_qrcodeexception_buttoninfo_notopen));
            exceptionInfo.setText(getString(R.string.frg_qrcodeexception_textinfo_notopen));
            exceptionImage.setImageDrawable(DrawableLoader.getDrawable(context, R.drawable.frg_notopen_qrcode_prompt));
        } else if (qrcodeType == 5) {
            submitButton.setText(getString(R.string.frg_qrcodeexception_buttoninfo_notbindpaytype));
            exceptionInfo.setText(getString(R.string.frg_qrcodeexception_textinfo_notbindpaytype));
            exceptionImage.setImageDrawable(DrawableLoader.getDrawable(context, R.drawable.frg_qrcode_exception));
        } else if (qrcodeType == 4) {
            submitButton.setText(getString(R.string.frg_qrcodeexception_buttoninfo_deposit));
            exceptionInfo.setText(getString(R.string.frg_qrcodeexception_textinfo_deposit));
            exceptionImage.setImageDrawable(DrawableLoader.getDrawable(context, R.drawable.frg_qrcode_exception));
        } else if (qrcodeType == 2) {
            submitButton.setText(getString(R.string.frg_qrcodeexception_buttoninfo_balancecantuse));
            // The lowest allowed amount is divided by 100 before display. For example, 550 gives
            // 5.5 and 500 gives 5, because the division keeps the scale of the dividend. Dividing
            // by 100 always ends, so divide never throws for lack of a rounding mode.
            String lowestAmt = new BigDecimal(activity.loadQrcodeParamBean.getCityQrParamConfig().getAllowLowestAmt())
                    .divide(new BigDecimal(100))
                    .toString();
            exceptionInfo.setText(getString(R.string.frg_qrcodeexception_textinfo_balancecantuse) + lowestAmt + "元");
            exceptionImage.setImageDrawable(DrawableLoader.getDrawable(context, R.drawable.frg_qrcode_exception));
        } else if (qrcodeType == 3) {
            submitButton.setText(getString(R.string.frg_qrcodeexception_buttoninfo_arrear));
            exceptionInfo.setText(getString(R.string.frg_qrcodeexception_textinfo_arrear));
            exceptionImage.setImageDrawable(DrawableLoader.getDrawable(context, R.drawable.frg_qrcode_exception));
        }
    }

    /**
     * 按钮的点击事件
     */
    @Override
    public void onClick(View view) {
        // Only the submit button is registered with this listener, in initViews.
        switch (view.getId()) {
            case R.id.btn_submit:
                //请充值
                if (qrcodeType == 2) {
                    // Type 2 opens the purse screen through the host's transAty.
                    activity.transAty(ActivityMypurse.class);
                }
                //补缴欠费
                if (qrcodeType == 3) {
                    // Types 3, 4 and 5 only show a function-not-open dialog.
                    activity.showExceptionAlertDialog(getString(R.string.app_function_notopen));
                }
                //缴纳押金
                if (qrcodeType == 4) {
                    activity.showExceptionAlertDialog(getString(R.string.app_function_notopen));
                    // Since qrcodeType holds one value, at most one branch matches whether or not
                    // this returns early.
                    return;
                }
                //立即开通
                if (qrcodeType == 1) {
                    // The progress indicator is dismissed in both apply callbacks, so every
                    // request path must end in one of them.
                    activity.showProgress();
                    // This fragment receives the result. The request sends the logged-in phone
                    // number and the pay type from the host's loaded city configuration.
                    new QrcodeApplyRequester(activity, this)
                            .applyQrcode(
                                    activity.sharePreferenceLogin.getLoginPhone(),
                                    activity.loadQrcodeParamBean.getCityQrParamConfig().getQrPayType());
                }

                //立即绑定
                if (qrcodeType == 5) {
                    activity.showExceptionAlertDialog(getString(R.string.app_function_notopen));
                }

                break;
        }
    }

    /**
     * 开通乘车码结果回调
     */
    @Override
    public void onQrcodeApplySuccess(ArrayList<String> data) {
        // Dismissed first so the progress indicator never stays under the result dialog.
        activity.dismissProgress();
        // A null list, an empty list (get(0) throws) or a missing second element for "99" all land
        // in the catch and show the generic dialog.
        try {
            String respCode = data.get(0);
            // For "01", the success dialog's button runs OpenSuccessClickListener, which reloads
            // the QR code status. For "09", a failure dialog with no button action is shown.
            if (respCode.equals("01")) {
                activity.showAlertDialog(
                        getString(R.string.frg_qrcodeexception_opensuccess),
                        new OpenSuccessClickListener(this));
            } else if (respCode.equals("09")) {
                activity.showAlertDialog(
                        getString(R.string.frg_qrcodeexception_openfaild),
                        null);
            } else if (respCode.equals("99")) {
                // For "99", the second list element is shown as the message.
                activity.showExceptionAlertDialog(data.get(1));
            } else {
                // Any other response code is passed to the host together with the whole list.
                activity.checkAllUpadate(respCode, data);
            }
        } catch (Exception e) {
            activity.showExceptionAlertDialog();
        }
    }

    @Override
    public void onQrcodeApplyFailure(String msg) {
        activity.dismissProgress();
        // A transport failure always shows the fixed open-failed text, and the msg argument is not
        // displayed.
        activity.showExceptionAlertDialog(getString(R.string.frg_qrcodeexception_openfaild));
    }

    @Override
    public void onUnifiedOrderSuccess(ArrayList<String> data) {

    }

    @Override
    public void onUnifiedOrderFailure(String msg) {

    }

}
