package com.valteren.whpe.qrcode.bean.request

class QueryTicketByLineIdRequestBody {
    var interfaceVersion: String = "0"//String 是 返回包版本
    var lineId: String = ""//String 是 线路id
    var chooseTime: String = "" // 传甬 String 否 0：上班 1：下班其他时段（默认上班）
    var chooseDate: String = ""//String 否 日期格式：yyyyMMdd
    var showSeq: String = ""
}
