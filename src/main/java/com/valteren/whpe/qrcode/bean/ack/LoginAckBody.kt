/*
 * Holds a token and a uid, both starting as empty strings.
 */
package com.valteren.whpe.qrcode.bean.ack

class LoginAckBody {
    var token: String = ""
    var uid: String = ""
}
