/*
 * Mutable record of one order; orderAmt is an integer starting at zero, and every other field is a
 * string.
 */
package com.valteren.whpe.qrcode.bean.ack

class OrderQueryItem {
    var orderAmt = 0
    var merchantOderNo = ""
    var cardNo = ""
    var selectType = ""
    var orderGenerateTime = ""
    var orderResultTime = ""
    var orderStatus = ""
    var cityCode = ""
    var payMerchantOrderIds = ""
    var payPurpose = "00"

}
