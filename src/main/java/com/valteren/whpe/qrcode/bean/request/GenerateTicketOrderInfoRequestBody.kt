/*
 * Holder of ticket-order fields: ticketNum defaults to 0, interfaceVersion to "0", chooseLayerNum
 * to 1.
 */
package com.valteren.whpe.qrcode.bean.request

class GenerateTicketOrderInfoRequestBody {
    var ticketNum:Int=0
    var interfaceVersion : String = "0"//接口版本
    var lineRunId:String=""
    var palce:String=""
    var isVip:String=""

    var chooseLayerNum: Int = 1 //如果0元票有两个楼层可选，传0表示一层，传1表示二层
}
