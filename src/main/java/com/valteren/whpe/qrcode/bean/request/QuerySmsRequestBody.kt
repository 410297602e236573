/*
 * Mutable request body pairing a phone number with a check value, both non-null.
 */
package com.valteren.whpe.qrcode.bean.request

class QuerySmsRequestBody{
    /**
    *  String 否 2.0平台用户id
     *  */
    var phoneNum:String = ""
    var checkvalue:String = ""
}
