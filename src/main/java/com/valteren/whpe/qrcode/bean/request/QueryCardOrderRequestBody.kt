package com.valteren.whpe.qrcode.bean.request

/**
 * 订单查询
 */

class QueryCardOrderRequestBody {
    /**
    String 是 selectType=phone时，查询当前手机号目前是否存在待支付的订单,查询后直接调用50000接口
    selectType=orderId时，根据订单号信息查询订单，查询后return给客户端
     * */
    var selectType: String = ""
    /**
    String 是 selectType=phone时，此处传手机号信息
    selectType=orderId时，此处传订单号信息
     */

    var selectParam: String = ""

}
