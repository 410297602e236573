package com.valteren.whpe.qrcode.bean.request

/**
 * 请求申请补登乘车端订单号请求实体类
 */
class ApplySupplementRequestBody {
    var terminalOrderNo: String = "" //终端交易流水号（10位）
    var cardHome: String = "" //卡厂商代码(表头类型 4位)
    var cardArea: String = "" //区域码 4
    var baseFile: String = "" //原始卡基本信息（0015文件）	72
    var appFile: String = "" //原始卡应用信息（0016文件）	64
    var isam: String = "" //ISAM序列号 20
    var encryType: String = "21" //交易时密钥索引0x21交易，0x22补登
    var qcInit: String = "" //QC初始值 8
    var csn: String = "" //物理卡号	36

    var plateOrderId: String = "" //地铁订单号（15）刷卡时返回的订单号
    var reciveMoney: Int = 0 //充值金额	用户所选充值的金额

    var ccount: String = "" //原始卡内余额	4
    var termianlType: String = "02" //终端类型
}
