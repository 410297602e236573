/*
 * Data holder for the unified-order reply when paying by Alipay. It holds the merchant order
 * number and a nested PayParamBean whose only field is the orderStr string. Both values start as
 * null until set.
 */
package com.prinolix.qrcode.neimenggu.jining.net.getbean.payunity;

/**
 * 统一下单应答的 data（支付宝支付）
 */
public class AlipayBean {
    private String merchantOrderNo;
    private PayParamBean payParam;

    public String getMerchantOderNo() {
        return merchantOrderNo;
    }

    public PayParamBean getPayParam() {
        return payParam;
    }

    public void setMerchantOderNo(String merchantOrderNo) {
        this.merchantOrderNo = merchantOrderNo;
    }

    public void setPayParam(PayParamBean payParam) {
        this.payParam = payParam;
    }

    public static class PayParamBean {
        private String orderStr;

        public String getOrderStr() {
            return orderStr;
        }

        public void setOrderStr(String orderStr) {
            this.orderStr = orderStr;
        }
    }
}
