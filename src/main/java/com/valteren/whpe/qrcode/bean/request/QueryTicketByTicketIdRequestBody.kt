package com.valteren.whpe.qrcode.bean.request

/**
 *  2.0平台查询票据
 *
 */
class QueryTicketByTicketIdRequestBody {
    var interfaceVersion: String = "0"//String 是 返回包版本
    var ticketId: String = ""//String 否 票据id
}
