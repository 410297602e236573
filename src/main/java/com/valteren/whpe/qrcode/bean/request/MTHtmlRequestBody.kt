/*
 * Holds productType, phoneNum and staffNo strings, each empty by default.
 */
package com.valteren.whpe.qrcode.bean.request

class MTHtmlRequestBody {
    var productType:String=""//1月租 2三员
    var phoneNum:String=""
    var staffNo:String="" //员工号
}
