/*
 * Builds the cloud recharge-card payment screen, with a grid of preset amounts, a list of pay
 * methods taken from the host activity's QR parameters, and a submit button. The item click
 * listeners and submit listener are each given this fragment, so they can write the chosen amount
 * and card fields and call submitRecharge. submitRecharge sends a unified order through
 * UnifiedOrderRequester, with this fragment as the callback. On success, a result code of "01"
 * launches the payment flow that matches the selected pay method, and any other code is passed
 * back to the activity. onViewCreated must fetch qrParam and find the views before the adapters
 * and listeners are wired.
 */
package com.prinolix.qrcode.neimenggu.jining.fragment.cloudrecharge;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.utils.PayUtil;
import com.prinolix.qrcode.neimenggu.jining.activity.ActivityCloudRechargeCard;
import com.prinolix.qrcode.neimenggu.jining.json.JsonParser;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.payunity.AlipayBean;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.payunity.UnionBean;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.payunity.WeichatBean;
import com.prinolix.qrcode.neimenggu.jining.request.UnifiedOrderRequester;
import com.prinolix.qrcode.neimenggu.jining.toolbean.PaytypeRechargeCardBean;
import com.prinolix.qrcode.neimenggu.jining.view.adapter.MoneyGridRechargeCardAdapter;
import com.prinolix.qrcode.neimenggu.jining.view.adapter.RechargeCardPaytypeLvAdapter;

import java.util.ArrayList;
import java.util.List;

public class CloudRechargeCardFragment extends Fragment  implements UnifiedOrderRequester.UnifiedOrderCallback {

    /* 成员变量 */
    private View rootView;                          // 根视图
    Context context;                                // 上下文
    private ActivityCloudRechargeCard activity;    // 父页面实例
    /**
     * Starts as an empty bean but is replaced in onViewCreated by the activity's qrcodeParamBean,
     * which loadPrepayTypes reads.
     */
    private LoadQrcodeParamBean qrParam = new LoadQrcodeParamBean();   // 二维码参数

    /* 视图控件 */
    private GridView moneyGrid;                     // 金额选择网格
    private Button submitButton;                    // 提交按钮
    private ListView paytypeList;                   // 支付方式列表
    EditText cardNoAgainEdit;                       // 确认卡号输入框
    EditText cardNoEdit;                            // 卡号输入框

    /* 业务数据 */
    MoneyGridRechargeCardAdapter moneyAdapter;      // 金额网格适配器
    RechargeCardPaytypeLvAdapter paytypeAdapter;    // 支付方式列表适配器
    /**
     * Filled by loadPrepayTypes and handed to paytypeAdapter; it is cleared before each refill so
     * that recreating the view does not duplicate entries.
     */
    private ArrayList<PaytypeRechargeCardBean> paytypes = new ArrayList<>();  // 支付方式列表
    /**
     * Holds one entry of the rechargecard_payunity_money array; submitRecharge parses it with
     * Integer.parseInt, so a null or non-numeric value makes the submit throw.
     */
    String selectedMoney;                           // 选择的金额
    /**
     * submitRecharge sends only the last 16 characters of this value.
     */
    String cardNo;                                  // 卡号
    String cardNoAgain;                             // 确认卡号

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.frg_cloudrechargecard_topay, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        context = getContext();
        // The host must be an ActivityCloudRechargeCard, or this cast throws ClassCastException.
        activity = (ActivityCloudRechargeCard) getActivity();
        // This must come before setupViews, because loadPrepayTypes reads the city pay-way config
        // from qrParam.
        qrParam = activity.qrcodeParamBean;

        // initViews has to run first, because setupViews attaches adapters and listeners to the
        // views it finds.
        initViews();
        setupViews();
    }

    /**
     * 初始化支付方式列表
     */
    private void initPaytypeList() {
        loadPrepayTypes();
        paytypeAdapter = new RechargeCardPaytypeLvAdapter(context, paytypes);
        paytypeList.setAdapter(paytypeAdapter);
        paytypeList.setOnItemClickListener(new PaytypeItemClickListener(this));
    }

    /**
     * 加载预付支付方式
     */
    private void loadPrepayTypes() {
        List<LoadQrcodeParamBean.CityQrParamConfigBean.PayWayBean> payways = qrParam.getCityQrParamConfig().getPayWay();
        paytypes.clear();
        for (int i = 0; i < payways.size(); i++) {
            // Only pay ways whose type is "prepay" are kept; for example, a config with three pay
            // ways, of which one is prepay, yields a one-entry list.
            if (payways.get(i).getPayWayType().equals("prepay")) {
                PaytypeRechargeCardBean bean = new PaytypeRechargeCardBean();
                bean.setPayWayCode(payways.get(i).getPayWayCode());
                bean.setPayWayName(payways.get(i).getPayWayName());
                paytypes.add(bean);
            }
        }
    }

    /**
     * 设置提交按钮监听器
     */
    private void setSubmitListener() {
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * 设置视图
     */
    private void setupViews() {
        initMoneyGrid();
        initPaytypeList();
        setSubmitListener();
    }

    /**
     * 提交充值请求
     */
    final void submitRecharge() {
        // The progress indicator shown here is dismissed in both onUnifiedOrderSuccess and
        // onUnifiedOrderFailure.
        activity.showProgress();
        // The card number is cut to its last 16 characters; a 22-character number keeps characters
        // 6 to 21, and one shorter than 16 throws StringIndexOutOfBoundsException. The pay-type
        // code comes from the adapter's current selection.
        new UnifiedOrderRequester(activity, this).requestUnifiedOrder(Integer.parseInt(selectedMoney),
                "02", cardNo.substring(cardNo.length() - 16, cardNo.length()),
                paytypeAdapter.getPaytypeCode(),
                activity.sharePreferenceLogin.getLoginPhone(), "0105", "01", "0");
    }

    /**
     * 初始化金额网格
     */
    private void initMoneyGrid() {
        moneyAdapter = new MoneyGridRechargeCardAdapter(context);
        moneyGrid.setAdapter(moneyAdapter);
        moneyGrid.setOnItemClickListener(new MoneyItemClickListener(this));
    }

    /**
     * 初始化视图控件
     */
    private void initViews() {
        moneyGrid = (GridView) rootView.findViewById(R.id.gvmoney);
        submitButton = (Button) rootView.findViewById(R.id.btn_submit);
        paytypeList = (ListView) rootView.findViewById(R.id.lv_paytype);
        cardNoAgainEdit = (EditText) rootView.findViewById(R.id.et_cardnoagain);
        cardNoEdit = (EditText) rootView.findViewById(R.id.et_cardno);
    }

    /**
     * 处理充值结果
     */
    private void handleRechargeResult(ArrayList<String> result) {
        // Any exception in this block, such as an empty result list or a JSON parse failure in
        // startPayment, falls through to the generic exception dialog.
        try {
            String busiCd = result.get(0);
            // "01" marks the order as paid-pending and starts payment; any other code is passed,
            // together with the full result, to the activity for handling.
            if (busiCd.equals("01")) {
                activity.havePay = getString(R.string.cloudrecharge_havepay_yes);
                startPayment(result);
            } else {
                activity.checkAllUpadate(busiCd, result);
            }
        } catch (Exception e) {
            activity.showExceptionAlertDialog();
        }
    }

    @Override
    public void onUnifiedOrderFailure(String msg) {
        activity.dismissProgress();
        activity.showExceptionAlertDialog(msg);
    }

    /**
     * 设置选中的金额
     */
    void setSelectedMoney(int position) {
        // position indexes the amount array directly, so the grid must show exactly that array's
        // items.
        selectedMoney = getResources().getStringArray(R.array.rechargecard_payunity_money)[position];
    }

    /**
     * 启动支付流程
     */
    private void startPayment(ArrayList<String> result) {
        // The payment payload is always read from result index 2. Codes "21" and "22" also store
        // the merchant order number on the activity, while "20" does not.
        if (paytypeAdapter.getPaytypeCode().equals("21")) {
            UnionBean unionBean = new UnionBean();
            unionBean = (UnionBean) JsonParser.fromJson(result.get(2), unionBean);
            activity.merchantOrderNo = unionBean.getMerchantOderNo();
            PayUtil.payByUnion(activity, unionBean.getPayParam().getTn());
        } else if (paytypeAdapter.getPaytypeCode().equals("22")) {
            AlipayBean alipayBean = new AlipayBean();
            alipayBean = (AlipayBean) JsonParser.fromJson(result.get(2), alipayBean);
            activity.merchantOrderNo = alipayBean.getMerchantOderNo();
            PayUtil.payByAlipay(activity, alipayBean.getPayParam().getOrderStr(), activity.alipayHandler);
        } else if (paytypeAdapter.getPaytypeCode().equals("20")) {
            WeichatBean weichatBean = new WeichatBean();
            weichatBean = (WeichatBean) JsonParser.fromJson(result.get(2), weichatBean);
            PayUtil.payByWechat(activity, weichatBean);
        } else {
            // A pay-type code outside "20", "21" and "22" shows the function-not-open message
            // instead of a payment.
            activity.showExceptionAlertDialog(getString(R.string.app_function_notopen));
        }
    }

    @Override
    public void onUnifiedOrderSuccess(ArrayList<String> callbackData) {
        // The progress indicator is dismissed before the result is handled, so it cannot stay up
        // behind a payment SDK or an error dialog.
        activity.dismissProgress();
        handleRechargeResult(callbackData);
    }
}
