/*
 * Mutable holder of QR parameter settings; every field starts with a default, so an unset value is
 * never null.
 */
package com.valteren.whpe.qrcode.bean.ack

import java.util.ArrayList

class LoadQrParamConfigAckBody {
    var cityQrParamVersion = ""
    var needDeposit ="0"
    var qrPayType = "prepay"
    var payWay: List<PayWayItem> = ArrayList()
    var payWayUnbindType = "normalUnBind"
    var rebackDepositType = "normalReturnDeposit"
    var allowOweAmnt = "0"
}
