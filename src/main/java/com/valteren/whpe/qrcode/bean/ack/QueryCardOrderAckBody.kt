/*
 * Pairs a recordNum string, stored apart from the list size, with QueryCardOrderAckBodyItem rows.
 */
package com.valteren.whpe.qrcode.bean.ack

import java.util.ArrayList

class QueryCardOrderAckBody {
    var recordNum = ""
    var dataArray = ArrayList<QueryCardOrderAckBodyItem>()
}
