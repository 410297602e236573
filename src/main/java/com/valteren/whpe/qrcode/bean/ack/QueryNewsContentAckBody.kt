/*
 * Holds one content body and its contentType, both empty strings by default.
 */
package com.valteren.whpe.qrcode.bean.ack

class QueryNewsContentAckBody {
    var contentType = ""
    var content = ""

}
