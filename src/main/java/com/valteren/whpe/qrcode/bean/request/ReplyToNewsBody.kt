/*
 * Mutable request body pairing a content id with comment text.
 */
package com.valteren.whpe.qrcode.bean.request

class ReplyToNewsBody {

    var contentId: String = "" // "contentId": "79"
    var comment: String = "" // "comment": "留言内容"
}
