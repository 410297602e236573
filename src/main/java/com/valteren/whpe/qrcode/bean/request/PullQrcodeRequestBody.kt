/*
 * Mutable request body for pulling a QR code; every field starts non-null.
 */
package com.valteren.whpe.qrcode.bean.request

class PullQrcodeRequestBody{

    var platformUserId: String = ""

    var qrCardNo:String = ""

    var payWay:String = "00"

    var phoneNum:String = ""
}
