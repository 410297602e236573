/*
 * Unified-order reply; payParam stays an unparsed Gson JsonObject, empty until filled.
 */
package com.valteren.whpe.qrcode.bean.ack

import com.google.gson.JsonObject

/**
 * 统一下单应答实体类
 */
class UnifiedOrderAckBody {
    var cardNo: String = "" //卡号
    var payParam = JsonObject() //支付参数
    var merchantOrderNo: String = "" //商户订单号（30）
}
