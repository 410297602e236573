/*
 * Sync request body holding phone number, uid and token, each starting empty.
 */
package com.valteren.whpe.qrcode.bean.request

class PlatfromUserSyncRequestBody {
    var phoneNum: String = ""
    var uid: String = ""
    var token: String = ""
}
