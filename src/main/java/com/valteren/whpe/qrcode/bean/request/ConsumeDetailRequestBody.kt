/*
 * Mutable holder of four string fields, each defaulting to empty.
 */
package com.valteren.whpe.qrcode.bean.request

class ConsumeDetailRequestBody {
    var platformUserId:String=""

    var qrCardNo:String=""
    var sourceType:String = ""
    var phoneNum:String=""
}
