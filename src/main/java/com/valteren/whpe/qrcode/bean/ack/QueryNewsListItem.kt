/*
 * One list entry; contentLength and countDown are integers starting at zero, and every other field
 * is an empty string.
 */
package com.valteren.whpe.qrcode.bean.ack

class QueryNewsListItem {
    var contentLength = 0
    var countDown = 0
    var contentName = ""
    var contentDesc = ""
    var contentId = ""
    var contentTime = ""
    var contentType = ""
    var contentImage = ""
    var content = ""
}
