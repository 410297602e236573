package com.valteren.whpe.qrcode.bean.request

class OrderQueryRequestBody {
    var selectType = "gateway"  // gateway  qrCode

    var selectPramType = "uid"  // uid  nativeOrderId

    /** 查询参数 */
    var selectPram = ""
}
