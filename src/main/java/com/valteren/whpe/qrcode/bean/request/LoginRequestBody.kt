/*
 * Holds phone number and check code, both empty by default.
 */
package com.valteren.whpe.qrcode.bean.request

class LoginRequestBody {
    var phoneNum:String=""//手机号
    var checkCode:String=""//验证码
}
