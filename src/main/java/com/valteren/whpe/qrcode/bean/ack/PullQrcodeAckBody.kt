/*
 * Reply body with one string property, qrData, starting as "".
 */
package com.valteren.whpe.qrcode.bean.ack

class PullQrcodeAckBody {
    var qrData = ""
}
