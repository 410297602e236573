/*
 * Data holder for the QR parameter preload reply. It wraps one CityQrParamConfigBean, which holds
 * a parameter version, a QR pay type, the lowest allowed amount and a list of PayWayBean entries.
 * Every value in it is a plain string or a list.
 */
package com.prinolix.qrcode.neimenggu.jining.net.getbean;

import java.util.List;

/**
 * 二维码参数（预加载应答的 data）
 */
public class LoadQrcodeParamBean {
    /**
     * Null until set, so callers must check it before reading the nested config.
     */
    private CityQrParamConfigBean cityQrParamConfig;

    public CityQrParamConfigBean getCityQrParamConfig() {
        return cityQrParamConfig;
    }

    public void setCityQrParamConfig(CityQrParamConfigBean cityQrParamConfig) {
        this.cityQrParamConfig = cityQrParamConfig;
    }

    /**
     * Groups the city parameters that arrive under the cityQrParamConfig key.
     */
    public static class CityQrParamConfigBean {
        private String paramVersion;
        private String qrPayType;
        /**
         * Held as a string, not a number, so any comparison or arithmetic needs parsing first.
         */
        private String allowLowestAmt;
        /**
         * Null until set. The getter returns the stored list itself rather than a copy, so changes
         * made through it show in this bean.
         */
        private List<PayWayBean> payWay;

        public String getParamVersion() {
            return paramVersion;
        }

        public String getQrPayType() {
            return qrPayType;
        }

        public String getAllowLowestAmt() {
            return allowLowestAmt;
        }

        public List<PayWayBean> getPayWay() {
            return payWay;
        }

        public void setParamVersion(String paramVersion) {
            this.paramVersion = paramVersion;
        }

        public void setQrPayType(String qrPayType) {
            this.qrPayType = qrPayType;
        }

        public void setAllowLowestAmt(String allowLowestAmt) {
            this.allowLowestAmt = allowLowestAmt;
        }

        public void setPayWay(List<PayWayBean> payWay) {
            this.payWay = payWay;
        }

        /**
         * One payment way entry. It carries a code, a type and a name, all kept as the raw strings
         * received.
         */
        public static class PayWayBean {
            private String payWayCode;
            private String payWayType;
            private String payWayName;

            public String getPayWayCode() {
                return payWayCode;
            }

            public String getPayWayType() {
                return payWayType;
            }

            public String getPayWayName() {
                return payWayName;
            }

            public void setPayWayCode(String payWayCode) {
                this.payWayCode = payWayCode;
            }

            public void setPayWayType(String payWayType) {
                this.payWayType = payWayType;
            }

            public void setPayWayName(String payWayName) {
                this.payWayName = payWayName;
            }
        }
    }
}
