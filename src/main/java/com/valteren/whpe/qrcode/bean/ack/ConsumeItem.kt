/*
 * One consumption record of string fields plus an integer amount defaulting to zero.
 */
package com.valteren.whpe.qrcode.bean.ack

class ConsumeItem {
    var consumeTime = ""

    var terminalNo = ""

    var amount = 0

    var orderStatus = ""

    var cityCode = ""

    var cityName = ""

    var tableTradeNo = ""

    var routeNo = ""
}
