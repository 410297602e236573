/*
 * Holds one trade-history record; time, type and pay way stay raw strings, while the amount is an
 * integer.
 */
package com.valteren.whpe.qrcode.bean.ack

/**
 * 请求交易记录应答的item实体类
 */
class TradeItem {
    var tradeTime = "" //交易时间（14）：yyyyMMddHHmmss
    var tradeType = "" //交易类型（3）：passenger乘车,bvm_supplement售票机补登,passenger_supplement乘车补登,bvm_reduce售票机交易,other,card_borrow,card_return,interval_rotation
    var tradePayWay = "" //支付方式（3）:wechat,alipay,cash
    var tradeAmount = 0 //交易金额（分）
}
