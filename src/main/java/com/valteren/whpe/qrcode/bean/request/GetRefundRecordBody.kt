/*
 * Request body holding a phoneNum, set at construction and changeable afterwards.
 */
package com.valteren.whpe.qrcode.bean.request

class GetRefundRecordBody(var phoneNum: String)
