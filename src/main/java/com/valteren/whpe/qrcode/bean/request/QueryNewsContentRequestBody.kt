/*
 * Request body with one string property, contentId, starting as "".
 */
package com.valteren.whpe.qrcode.bean.request

class QueryNewsContentRequestBody {
    var contentId: String = ""
}
