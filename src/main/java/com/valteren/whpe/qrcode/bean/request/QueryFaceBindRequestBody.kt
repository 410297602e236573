package com.valteren.whpe.qrcode.bean.request

class QueryFaceBindRequestBody {
    /**
    * cardType	是	卡链接APP
    * */
    var cardType: String= ""
    /**
    * cardNo	是	长度固定为32
     *  小写字母+数字组成
    * */
    var cardNo: String= ""
    /**
    *  type	是	操作类别
     *  0为绑定、1为取消
    * */
    var type: String= ""
    /**
    * id	是	手机号/用户ID
    * */
    var id: String= ""
    /**
    * idNo	是	用户证件号码
    * */
    var idNo: String= ""
}
