/*
 * Holds one payment option for the recharge page. RechargeCardPaytypeLvAdapter shows payWayName in
 * each row and returns payWayCode from getPaytypeCode.
 */
package com.prinolix.qrcode.neimenggu.jining.toolbean;

/**
 * 充值页的支付方式
 */
public class PaytypeRechargeCardBean {
    private String payWayCode;
    private String payWayName;

    public String getPayWayCode() {
        return payWayCode;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public void setPayWayCode(String payWayCode) {
        this.payWayCode = payWayCode;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }
}
