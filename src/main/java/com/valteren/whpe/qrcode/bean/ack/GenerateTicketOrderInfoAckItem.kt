/*
 * Ticket entry with integer price, layer and seat values; isVip is a string, not a boolean.
 */
package com.valteren.whpe.qrcode.bean.ack

class GenerateTicketOrderInfoAckItem {
    var reallyPrice = 0

    var layerNo = 0

    var chooseDate = ""

    var chooseTime = ""

    var seatNo = 0

    var seatX = 0

    var seatY = 0

    var isVip = ""

    var palce = ""
}
