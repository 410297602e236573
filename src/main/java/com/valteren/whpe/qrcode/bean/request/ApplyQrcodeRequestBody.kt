/*
 * Request body for applying for a QR code; payment type defaults to prepay.
 */
package com.valteren.whpe.qrcode.bean.request

/**
 * 申请二维码请求实体类
 */
class ApplyQrcodeRequestBody {
    var phoneNum: String = "" //手机号（格式为手机号@手机类型： AA的卡HCE的手机号，其他的卡为手机号）
    var qrPayType: String = "prepay" //支持支付方式（12）：prepay预付,credit信用卡还款,fixedamount信用卡固定扣款
}
