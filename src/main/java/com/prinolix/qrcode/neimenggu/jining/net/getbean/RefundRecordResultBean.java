package com.prinolix.qrcode.neimenggu.jining.net.getbean;

/**
 * 退款记录应答的 data：其 data 是退款记录列表（RefundRecordBean）的 json 字符串
 */
public class RefundRecordResultBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
