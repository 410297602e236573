package com.valteren.whpe.qrcode.bean.request

class RefundRequestBody {
    /**
     * 典型数据：  "cardNo": "10040255895889",
     * 介质卡号
     */
    var cardNo: String
    /**
     * 典型数据：  "refundAmount": 6600,
     * 圈存金额 单位分
     */
    var refundAmount: String
    /**
     *
     *0圈存入电子
     *1卡退钱
     *
     */
    var rebackDepositType: String

    init { cardNo = "";refundAmount="";rebackDepositType="" }
}
