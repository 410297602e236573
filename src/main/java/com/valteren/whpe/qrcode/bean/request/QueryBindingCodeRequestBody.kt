package com.valteren.whpe.qrcode.bean.request

class QueryBindingCodeRequestBody {
    /**
    *  String 否 获取二维码图片传01
     *  */
    var actType: String= "01"
    /**
    * phoneNum String 否	  用户平台注册的手机号
     *  */
    var phoneNum:String= ""

}
