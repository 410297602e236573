/*
 * Request body to bind or unbind a payment way for a QR card; operateType defaults to bind.
 */
package com.valteren.whpe.qrcode.bean.request

/**
 * 绑定或解绑支付方式请求实体类
 */
class BindUnBindPayWayRequestBody {
    var phoneNum = "" //手机号
    var qrCardNo = "" //二维码卡号（10）
    var operateType = "bind" //操作类型（1）：bind绑定,unbind解绑
    var payWay = "" //支付方式（1）：credit信用卡,bankcard银行卡,fixedamount银行卡
    var payWayUnbindType = "" //解绑支付方式类型（12）：-1全部,id:此次解绑的支付方式id
}
