package com.valteren.whpe.qrcode.bean.request

/**
 * 领券充值码发起蓝牙请求充值的item实体类
 */
class BluetoothInfoItem {
    var deviceId = "" //蓝牙MAC地址
    var amount = "" //充值金额(元)
    var originalAmount = "" //购票金额(元)，可作为分享内容上传
}
