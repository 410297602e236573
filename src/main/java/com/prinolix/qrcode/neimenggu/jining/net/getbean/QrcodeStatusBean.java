/*
 * Data holder for the ride-code status reply. It holds the user and card identifiers, the card
 * status as a string, the deposit and balance as ints, and a list of bound payment ways, each with
 * a code, a name and a status.
 */
package com.prinolix.qrcode.neimenggu.jining.net.getbean;

import java.util.List;

/**
 * 乘车码状态（乘车码查询应答的 data）
 */
public class QrcodeStatusBean {
    private String platformUserId;
    private String qrCardNo;
    /**
     * Kept as the raw status string; no parsing or checking is done here.
     */
    private String qrCardStatus;
    /**
     * Primitive ints default to 0, so a reply without deposit or balance reads as 0 rather than
     * null.
     */
    private int deposit;
    private int balance;
    /**
     * Null until set. The getter returns the stored list itself rather than a copy.
     */
    private List<BindWayBean> bindWay;

    public String getPlatformUserId() {
        return platformUserId;
    }

    public String getQrCardNo() {
        return qrCardNo;
    }

    public String getQrCardStatus() {
        return qrCardStatus;
    }

    public int getDeposit() {
        return deposit;
    }

    public int getBalance() {
        return balance;
    }

    public List<BindWayBean> getBindWay() {
        return bindWay;
    }

    public void setPlatformUserId(String platformUserId) {
        this.platformUserId = platformUserId;
    }

    public void setQrCardNo(String qrCardNo) {
        this.qrCardNo = qrCardNo;
    }

    public void setQrCardStatus(String qrCardStatus) {
        this.qrCardStatus = qrCardStatus;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBindWay(List<BindWayBean> bindWay) {
        this.bindWay = bindWay;
    }

    /**
     * One bound payment way, with its status kept as a string, like the card status.
     */
    public static class BindWayBean {
        private String payWayCode;
        private String payWayName;
        private String payWayStatus;

        public String getPayWayCode() {
            return payWayCode;
        }

        public String getPayWayName() {
            return payWayName;
        }

        public String getPayWayStatus() {
            return payWayStatus;
        }

        public void setPayWayCode(String payWayCode) {
            this.payWayCode = payWayCode;
        }

        public void setPayWayName(String payWayName) {
            this.payWayName = payWayName;
        }

        public void setPayWayStatus(String payWayStatus) {
            this.payWayStatus = payWayStatus;
        }
    }
}
