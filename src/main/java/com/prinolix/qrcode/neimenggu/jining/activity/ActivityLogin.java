/*
 * Logs a user in with a phone number and an SMS code in two steps: one button asks the server to
 * send a code, and the other submits the phone and the code. Both inputs are checked locally
 * first: the phone must be exactly 11 characters and the code must not be empty. A successful
 * login saves the phone, uid, token and a logged-in flag to sharePreferenceLogin, then closes the
 * page and returns to the screen that opened it.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.widget.Button;
import android.widget.EditText;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.parent.NormalTitleActivity;
import com.prinolix.qrcode.neimenggu.jining.request.LoginRequester;
import com.prinolix.qrcode.neimenggu.jining.request.VerifyCodePresenter;
import com.prinolix.qrcode.neimenggu.jining.toast.ToastUtil;
import com.valteren.whpe.qrcode.bean.ack.LoginAckBody;

import java.util.ArrayList;

/**
 * 登录：短信验证码 + 手机号
 */
public class ActivityLogin extends NormalTitleActivity implements LoginRequester.LoginCallback, VerifyCodePresenter.VerifyCodeCallback {
    EditText phoneInput;
    EditText codeInput;
    Button getCodeButton;
    Button loginButton;
    /**
     * 正在登录的手机号
     */
    String loginPhone;

    @Override
    protected void setActivityLayout() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void onCreatebindView() {
        phoneInput = findViewById(R.id.et_phone);
        codeInput = findViewById(R.id.et_code);
        getCodeButton = findViewById(R.id.btn_getcode);
        loginButton = findViewById(R.id.btn_login);
    }

    @Override
    protected void onCreateInitView() {
        setTitle(getString(R.string.login_login));
        getCodeButton.setOnClickListener(new VerifyCodeClickListener(this));
        loginButton.setOnClickListener(new LoginClickListener(this));
    }

    /**
     * 获取验证码
     */
    void requestVerifyCode(String phone) {
        // Only the length is checked, so any 11-character string is accepted, while something like
        // "123" shows the phone toast and sends no request.
        if (phone.length() != 11) {
            ToastUtil.show(this, getString(R.string.login_toast_phone));
            return;
        }
        showProgress();
        new VerifyCodePresenter(this, this).requestVerifyCode(phone);
    }

    /**
     * 登录
     */
    void requestLogin(String phone, String code) {
        if (phone.length() != 11) {
            ToastUtil.show(this, getString(R.string.login_toast_phone));
        } else if (code.isEmpty()) {
            ToastUtil.show(this, getString(R.string.login_toast_code));
        } else {
            // The number is captured when the request is sent, so the number saved on success is
            // the one that was submitted, even if the input is edited while waiting.
            loginPhone = phone;
            showProgress();
            new LoginRequester(this, this).requestLogin(phone, code);
        }
    }

    @Override
    public void onVerifyCodeLoaded(ArrayList<String> dataList) {
        dismissProgress();
        if (dataList == null) {
            showExceptionAlertDialog();
        } else if ("01".equals(dataList.get(0))) {
            ToastUtil.show(this, getString(R.string.login_toast_codesent));
        } else {
            // For any code other than "01", entry 1 of the reply is shown as the server's message.
            showExceptionAlertDialog(dataList.get(1));
        }
    }

    @Override
    public void onVerifyCodeError(String msg) {
        dismissProgress();
        showExceptionAlertDialog(msg);
    }

    @Override
    public void onLoginSuccess(ArrayList<String> dataList) {
        dismissProgress();
        if (dataList == null) {
            showExceptionAlertDialog();
        } else if ("01".equals(dataList.get(0))) {
            LoginAckBody ackBody = (LoginAckBody) JsonParser.fromJson(dataList.get(2), new LoginAckBody());
            sharePreferenceLogin.setLoginPhone(loginPhone);
            sharePreferenceLogin.setUid(ackBody.getUid());
            sharePreferenceLogin.setToken(ackBody.getToken());
            // The logged-in flag is written after the phone, uid and token, and finish() then
            // returns to the caller.
            sharePreferenceLogin.setLoginStatus(true);
            finish();
        } else {
            showExceptionAlertDialog(dataList.get(1));
        }
    }

    @Override
    public void onLoginFailure(String e) {
        dismissProgress();
        showExceptionAlertDialog(e);
    }
}
