/*
 * Request body confirming a supplement order's result, with all three fields held as strings.
 */
package com.valteren.whpe.qrcode.bean.request

class SupplementResultConfirmRequestBody {

    /**
     *
     * 补款订单号
     * 服务器生成的订单号
     *
     */
    var supplementOrderId: String
    /**
     *
     * 订单结果校验签名
     * "resultSign": "DC7D91B16898EF5C"
     *
     */
    var resultSign:String
    /**
     *
     * "tac": "BDCFCBE62DDC411E"
     *扣款或圈存终端交易码
     *
     */
    var tac:String

    /**
     * All fields start empty, so a body sent unfilled carries blank values.
     */
    init {
        supplementOrderId = ""
        resultSign = ""
        tac = ""
    }
}
