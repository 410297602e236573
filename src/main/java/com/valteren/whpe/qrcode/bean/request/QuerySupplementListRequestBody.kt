package com.valteren.whpe.qrcode.bean.request

/**
 * 补员工补卡列表获取
 */

class QuerySupplementListRequestBody {
    /**
    * String 是 selectType=phone时，查询当前手机号目前是否存在待支付的订单,查询后直接调用50000接口
    selectType=cardId时，根据卡片实体卡号信息查询订单，查询后return给客户端
    selectType=mall:查询当前用户待支付的线路供应商订单
     */
    var selectType: String = ""

    /**
    String 是 selectType=phone时，此处传手机号信息
    selectType=cardId时，此处传卡片实体卡号
     */

    var selectParam: String = ""
}
