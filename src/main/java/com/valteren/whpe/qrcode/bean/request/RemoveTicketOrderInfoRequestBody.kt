package com.valteren.whpe.qrcode.bean.request

class RemoveTicketOrderInfoRequestBody {
    /**
     *典型数据： "interfaceVersion": “1”,
     *接口版本号
     *0 基础版（正常作用）
     *1 高级版，支持ota补款补票接口 （暂时属于无用状态）
     */
    var interfaceVersion: String
    /**
     *典型数据： "preOrderId":”2018082817260565”
     *
     * 预订单号
     */
    var preOrderId: String

    init {
        interfaceVersion = "0"
        preOrderId = ""
    }
}
