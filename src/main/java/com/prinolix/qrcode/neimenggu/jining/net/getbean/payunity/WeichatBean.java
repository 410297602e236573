/*
 * Data holder for the unified-order reply when paying by WeChat Pay. Unlike the Alipay and
 * UnionPay holders, it has no merchant order number. Its only field is a PayParamBean with seven
 * strings: appid, partnerid, prepayid, package, noncestr, timestamp and sign.
 */
package com.prinolix.qrcode.neimenggu.jining.net.getbean.payunity;

import com.google.gson.annotations.SerializedName;

/**
 * 统一下单应答的 data（微信支付）
 */
public class WeichatBean {
    private PayParamBean payParam;

    public PayParamBean getPayParam() {
        return payParam;
    }

    public void setPayParam(PayParamBean payParam) {
        this.payParam = payParam;
    }

    public static class PayParamBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Held as a string, not a number, so the value passes through unchanged.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
