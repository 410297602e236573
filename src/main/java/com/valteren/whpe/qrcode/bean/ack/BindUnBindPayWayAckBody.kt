/*
 * Mutable holder whose bindParam, payWay and bindOrderId all start empty.
 */
package com.valteren.whpe.qrcode.bean.ack

import com.google.gson.JsonObject

class BindUnBindPayWayAckBody{
    var bindParam = JsonObject()

    var payWay = ""

    var bindOrderId = ""
}
