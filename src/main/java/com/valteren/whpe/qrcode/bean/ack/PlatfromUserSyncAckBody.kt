/*
 * Same token and uid shape as LoginAckBody; both fields start empty.
 */
package com.valteren.whpe.qrcode.bean.ack

class PlatfromUserSyncAckBody {
    var token: String = ""
    var uid: String = ""
}
