package com.valteren.whpe.qrcode.bean.request

class QuerySuggestRequestBody {

    var phoneNum:String=""
    /**
     *  String 否 编号
     * */
    var typeCode:String=""
    /**
     *  String 否 反馈内容
     * */
    var content:String=""
    /**
     *  String 否 0为匿名反馈 1为不匿名反馈 默认是不匿名反馈
     * */
    var anonymousFlag:String=""
}
