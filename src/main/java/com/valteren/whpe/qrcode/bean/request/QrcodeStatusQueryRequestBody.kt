package com.valteren.whpe.qrcode.bean.request

class QrcodeStatusQueryRequestBody {
    var phoneNum: String = ""//String 否 乘客手机号
    var qrPayType: String = "prepay"//String 否 微信支付：wechat 储值支付：prepay 默认：prepay
}
