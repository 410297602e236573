/*
 * One entry of QrcodeStatusQueryAckBody.bindWay; all four string fields start empty.
 */
package com.valteren.whpe.qrcode.bean.ack

class PayWay {
    var payWayCode = ""
    var payWayName = ""
    var payWayStatus = ""
    var lastQrcodeTime = ""
}
