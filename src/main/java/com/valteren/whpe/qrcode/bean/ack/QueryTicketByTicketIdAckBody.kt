package com.valteren.whpe.qrcode.bean.ack

/**
 * 根据车票id查询车票信息应答实体类
 */
class QueryTicketByTicketIdAckBody {
    var chooseDate = "" //乘车日期（8）：yyyyMMdd
    var chooseTime = "" //乘车时间（4）：HHmm
    var palce = "" //车次号
    var beginStation = "" //始发站名称
    var endStation = "" //目的站名称
    var checkTicketCode = "" //验票码（11）：验票机识别车票的唯一编号
    var busPrice = 0 //非vip价格（分）
    var payMoeny = 0 //订单金额（分）
    var vipPrice = 0 //vip价格
    var showSeq = "" //订单编号（16）
    var seatNo = 0 //座位号
    var layerNo = 0 //层号
    var seatX = 0 //座位横坐标
    var seatY = 0 //座位纵坐标
}
