/*
 * Response envelope with code, message, JSON data and signature; isSuccess is true only when
 * respCode is exactly "01".
 */
package com.valteren.whpe.qrcode.bean.ack

import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.Base

class Ack:Base() {
    var respCode = ""

    var respMsg = ""

    var data = JsonObject()

    var sign = ""

    val isSuccess: Boolean
        get() = "01" == respCode
}
