/*
 * Collects and checks a refund amount and reason, then sends a refund request through
 * ApplyRefundPresenter and reacts to its callbacks. onCreatebindView looks up the views, and
 * onCreateInitView fills the labels, shows the refundable balance and wires the submit button. The
 * amount goes to the presenter in fen as a string, along with the stored login phone. Success
 * opens a confirm dialog that leads on to the refund records, and errors are shown in an alert.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.request.ApplyRefundPresenter;
import com.prinolix.qrcode.neimenggu.jining.parent.NormalTitleActivity;
import com.prinolix.qrcode.neimenggu.jining.utils.DecimalUtils;
import com.prinolix.qrcode.neimenggu.jining.utils.DialogUtils;

public class ApplyForRefundsActivity extends NormalTitleActivity implements ApplyRefundPresenter.ApplyRefundCallback {
    LinearLayout contentLayout;
    EditText amountInput;
    TextView balanceText;
    TextView amountLabel;
    EditText reasonInput;
    TextView reasonLabel;
    Button submitButton;

    /**
     * The confirm action is passed to RefundRecordsNavigateListener, so the dialog leads on from
     * the request to the records list.
     */
    private void showSuccessDialog(String message) {
        DialogUtils.showConfirm(this, message, new RefundRecordsNavigateListener(this));
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one alert is shown.
     * Parsing happens only after the text checks have passed.
     */
    public void submitRefund(String amountText, String reason) {
        if (TextUtils.isEmpty(amountText)) {
            showMessage("请填写退款金额");
        } else if (amountText.startsWith(".")) {
            showMessage("请填写正确的金额");
        } else if (amountText.contains(".") && (amountText.length() - amountText.indexOf(".")) - 1 > 2) {
            showMessage("请填写最多两位小数的金额");
        } else if (TextUtils.isEmpty(reason)) {
            showMessage("请填退款原因");
        } else if (reason.length() > 50) {
            showMessage("请填写不超过50个字的退款原因");
        } else {
            double yuan = Double.parseDouble(amountText);
            // A zero value such as "0.00" passes the text checks and is stopped here.
            if (yuan <= 0) {
                showMessage("请填写大于0的金额");
            } else {
                // amount is sent in cents as a whole number
                double fen = DecimalUtils.multiply2(yuan, 100.0);
                // The progress indicator opened here is closed only in onRefundApplied.
                showProgress();
                new ApplyRefundPresenter(this, this).applyRefund(sharePreferenceLogin.getLoginPhone(), "" + (int) fen, reason);
            }
        }
    }

    @Override
    public void onRefundApplied() {
        dismissProgress();
    }

    @Override
    public void onRefundFinished() {
        showSuccessDialog("发起申请退款成功");

    }

    @Override
    public void onRefundError(String message) {
        showMessage(message);
    }


    public void showMessage(String message) {
        DialogUtils.showAlert(this, message);
    }

    @Override
    protected void onCreateInitView() {
        setTitle("申请退款");
        // Prefixes each label with a red "* " so both fields show as required.
        amountLabel.setText(new SpanUtils().append("* ").setForegroundColor(getResources().getColor(R.color.colorRed)).append("退款金额(元)").create());
        reasonLabel.setText(new SpanUtils().append("* ").setForegroundColor(getResources().getColor(R.color.colorRed)).append("退款原因").create());
        // The balance extra is in fen, and -1 marks it as absent. In that case the max-refund hint
        // is left unset.
        int balance = getIntent().getIntExtra("balance", -1);
        if (balance >= 0) {
            // Divides by 100 through DecimalUtils.divide2 for display in yuan, so 1550 shows as
            // 15.5.
            balanceText.setText(String.format("(最高可退款\u00a5%s)", DecimalUtils.divide2(balance, 100.0)));
        }
        submitButton.setOnClickListener(new RefundSubmitClickListener(this));
    }

    @Override
    protected void onCreatebindView() {
        amountInput = findViewById(R.id.et_refunds_amount);
        reasonInput = findViewById(R.id.et_reason);
        contentLayout = findViewById(R.id.ll_content);
        balanceText = findViewById(R.id.tv_balance);
        amountLabel = findViewById(R.id.tv_1);
        reasonLabel = findViewById(R.id.tv_2);
        submitButton = findViewById(R.id.btn_submit);
    }

    @Override
    protected void setActivityLayout() {
        setContentView(R.layout.activity_apply_for_refunds);
    }
}
