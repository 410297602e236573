/*
 * Order id, integer ticket count and price totals, plus a per-ticket item list.
 */
package com.valteren.whpe.qrcode.bean.ack

class GenerateTicketOrderInfoAckBody {
    var preOrderId = ""

    var totalTicketNum = 0

    var totalTicketPrice = 0

    var ticketList = ArrayList<GenerateTicketOrderInfoAckItem>()
}
