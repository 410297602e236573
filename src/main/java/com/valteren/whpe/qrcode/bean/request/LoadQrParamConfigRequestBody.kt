/*
 * Request body with one string property, requestNo, starting as "".
 */
package com.valteren.whpe.qrcode.bean.request

class LoadQrParamConfigRequestBody {
    var requestNo: String = ""
}
