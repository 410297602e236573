/*
 * Response body of four string fields, each defaulting to empty string.
 */
package com.valteren.whpe.qrcode.bean.ack

class CardAmountCircleRequestAckBody {
    var supplementOrderId = ""

    var rechargeTime = ""

    var apdu = ""

    var backContent = ""
}
