package com.valteren.whpe.qrcode.bean.request

/**
 * 请求圈存申请请求实体类
 */
class CardAmountCircleRequestBody {
    var reciveMoney: Int = 0 //充值金额（分）
    var cardHome: String = "0105" //卡厂商代码（表头类型 4位）
    var cardArea = "" //区域码（4）
    var baseFile = "" //基本信息文件0015
    var appFile = "" //原始卡应用信息0016
    var qcInit = "" //QC初始值（8）
    var csn = "" //物理卡号（32）
    var isam = "200000000002" //ISAM序列号（20）默认值200000000002
    var encryType: String = "22" //交易时密钥索引（2）：0x21交易，0x22补登
    var ccount = "" //原始卡内金额（4）
    var terminalOrderNo = "" //终端交易流水号（10）
    var plateOrderId = "" //地铁订单号（圈存回传的终端交易流水号）
}
