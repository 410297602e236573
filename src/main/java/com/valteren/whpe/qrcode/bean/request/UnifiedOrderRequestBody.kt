package com.valteren.whpe.qrcode.bean.request

/**
 * 统一下单请求体
 */
class UnifiedOrderRequestBody {
    /** 充值金额（单位 分） */
    var rechargeAmount  :Int
    /**
     *00 卡充值
     * 07 批量圈存
     * 08 主动圈存
     * 充值密钥标识
     * 默认是老密钥下装(00)
     */
    var payPurpose  :String
    /** 卡号 */
    var cardNo  :String
    /** 支付方式（微信/支付宝/银联） */
    var payWay  :String
    /** 手机号 */
    var phoneNum  :String
    /** 城市代码 */
    var cardArea  :String
    /**
     *0 介质
     * 1 标签
     * 2 纯卡标签
     */
    var readWay  :String
    /** 余额 */
    var balance  :String
    /** 第三方单号 */
    var goodsOrderNum  :String
    /** 标签 */
    var bluetoothInfo  :BluetoothInfoItem
    /** 外部订单号 */
    var plateOrderId  :String
    var name  :String
    var IDCard  :String
    var type  :String

    init {
        rechargeAmount = 0;payPurpose = "00";cardNo = "";payWay = "";phoneNum = "";cardArea = "";
        readWay = "";balance = "";goodsOrderNum = ""; bluetoothInfo = BluetoothInfoItem(); plateOrderId="";name = "";IDCard = "";type = ""
    }
}
