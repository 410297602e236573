/*
 * One card order row; payMoney and writeMoney are Long values starting at zero.
 */
package com.valteren.whpe.qrcode.bean.ack

class QueryCardOrderAckBodyItem {
    var payMoney: Long = 0
    var writeMoney: Long = 0
    var cardNo = ""
    var cardArea = ""
    var plateOrderId = ""
    var payTime = ""
    var status = ""
}
