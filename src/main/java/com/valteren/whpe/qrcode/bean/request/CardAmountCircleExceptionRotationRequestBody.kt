package com.valteren.whpe.qrcode.bean.request

/**
 * 同步异常的圈存流水信息请求实体类
 */
class CardAmountCircleExceptionRotationRequestBody {
    var plateOrderId = "" //订单号
    var cardHome: String = "0105" //厂商代码（4）
    var cardArea = "" //区域代码（4）
    var baseFile = "" //0015文件内容
    var appFile = "" //0016文件内容
    var qcInit = "" //QC初始值
}
