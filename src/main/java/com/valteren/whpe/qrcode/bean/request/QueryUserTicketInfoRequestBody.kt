package com.valteren.whpe.qrcode.bean.request

class QueryUserTicketInfoRequestBody{
    var interfaceVersion: String = "0"//String 是 返回包版本
    var currentPage:String = "0"//是	String 页码
    var pageNo: Int = 10//int 是 每页显示 的条数
}
