/*
 * Carries a refund request made of an amount, a reason and a phone number, all set together by the
 * constructor and changeable one by one through the setters.
 */
package com.valteren.whpe.qrcode.bean.request;

public class ApplyRefundBody {

    /**
     * The amount is kept as a String, so nothing here checks that it is numeric or positive.
     */
    private String refundAmount;
    private String refundReason;
    private String phoneNum;

    public ApplyRefundBody(String refundAmount, String refundReason, String phoneNum) {
        this.refundAmount = refundAmount;
        this.refundReason = refundReason;
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
}
