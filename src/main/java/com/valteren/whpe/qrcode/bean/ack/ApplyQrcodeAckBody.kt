/*
 * Reply body with one string property, errorCode, starting as "".
 */
package com.valteren.whpe.qrcode.bean.ack

class ApplyQrcodeAckBody {
    var errorCode = ""
}
