package com.valteren.whpe.qrcode.bean.ack

/**
 * 按线路id查询班次信息应答包body的item实体类
 */
class QueryTicketByLineIdItem {
    var lineRunId = "" //车次号
    var busPrice = 0 //非vip价格（分）
    var vipPrice = 0 //vip价格（分）
    var surplusTicket = 0 //剩余票数
    var dayNum = "" //日期（5）：1今天2明天3后天
    var layerNum = "" //层数（2）：每三位数一层
    var saleStatus = "" //状态（2）：0未生效，1已售，2满员，3可退，4暂停售票，5停运，6不可退
    var supportVip = "" //是否vip（支持vip等级）
    var limitTicketNo = "" //是否限号（2）：无,准驾车型:xx,尾号:xx,其他导航方式：xx
}
