/*
 * Data holder for the unified-order reply when paying by UnionPay. It holds the merchant order
 * number and a nested PayParamBean whose only field is the tn string. Both values start as null
 * until set.
 */
package com.prinolix.qrcode.neimenggu.jining.net.getbean.payunity;

/**
 * 统一下单应答的 data（银联支付）
 */
public class UnionBean {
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
        private String tn;

        public String getTn() {
            return tn;
        }

        public void setTn(String tn) {
            this.tn = tn;
        }
    }
}
