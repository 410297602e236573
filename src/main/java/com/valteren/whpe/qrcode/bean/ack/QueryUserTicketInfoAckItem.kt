package com.valteren.whpe.qrcode.bean.ack

/**
 * 查询用户车票信息应答的itme实体类
 */
class QueryUserTicketInfoAckItem {
    var ticketId = "" //车票id
    var lineNum = "" //路线id（车次号）
    var seatNo = 0 //座位号（仅视频类）
    var chooseDate = "" //乘车日期（8）：yyyyMMdd
    var chooseTime = "" //乘车时间（4）：HHmm
}
