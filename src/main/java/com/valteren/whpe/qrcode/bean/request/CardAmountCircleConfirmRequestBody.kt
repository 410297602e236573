/*
 * Request body confirming a finished card load with its signature and order.
 */
package com.valteren.whpe.qrcode.bean.request

/**
 * 圈存后确定请求实体类
 */
class CardAmountCircleConfirmRequestBody {
    var resultSign = "" //签名
    var supplementOrderId = "" //此次充值的订单号（圈存接口返回的）
    var tac = "00000000" //交易认证码（8）
}
