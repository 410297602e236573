/*
 * Carries one search keyword, which starts as an empty string rather than null.
 */
package com.valteren.whpe.qrcode.bean.request

class QuerySearchRequestBody {
    /**
     * 搜索的关键字
    * */

    var key:String=""
}
