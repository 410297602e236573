/*
 * Request body carrying one top-up order's result: success, fail or instable.
 */
package com.valteren.whpe.qrcode.bean.request

class BleChargeAckCallbackRequestBody {
    var orderId = "" //充值订单号
    var status = "" //充值结果：success充值成功，fail充值失败，instable不稳定
}
