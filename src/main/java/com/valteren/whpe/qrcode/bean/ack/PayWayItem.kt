/*
 * Element type of LoadQrParamConfigAckBody.payWay; all four string fields start empty.
 */
package com.valteren.whpe.qrcode.bean.ack

class PayWayItem {
    var payWayCode = ""
    var payWayType = ""
    var payWayName = ""
    var payLevel = ""
}
