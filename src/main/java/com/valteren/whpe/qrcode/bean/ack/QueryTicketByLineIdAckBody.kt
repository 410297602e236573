/*
 * Holds showSeq, chooseTime and a mutable list of QueryTicketByLineIdItem, all empty by default.
 */
package com.valteren.whpe.qrcode.bean.ack

import java.util.ArrayList

class QueryTicketByLineIdAckBody {
    var showSeq = ""
    var chooseTime: String = ""
    var ticketList = ArrayList<QueryTicketByLineIdItem>()
}
