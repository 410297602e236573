/*
 * Describes one bus line; string fields start empty, and both time lists start as empty mutable
 * lists.
 */
package com.valteren.whpe.qrcode.bean.ack

import java.util.ArrayList

class QueryBusLinePageAckItem {
    var beginStation = ""
    var endStation = ""
    var lineNum = ""
    var lineId = ""
    /**
     * busPrice, totalLen and consumTime all start at -1, not zero.
     */
    var busPrice = -1
    var totalLen = -1
    var ascTime = ArrayList<String>()
    var descTime = ArrayList<String>()
    var isTemp = ""
    var consumTime = -1
    var supportDesc = ""
    var showSeq = ""
    var busDescription = ""

}
