/*
 * Carries a single pay purpose string, which stays null until setPayPurpose is called.
 */
package com.valteren.whpe.qrcode.bean.request;

public class CarefulRecordPostBody {

    private String payPurpose;

    public String getPayPurpose() {
        return payPurpose;
    }

    public void setPayPurpose(String payPurpose) {
        this.payPurpose = payPurpose;
    }
}
