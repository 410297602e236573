/*
 * Card status holder; deposit and balance are integers starting at zero, and bindWay starts as an
 * empty list.
 */
package com.valteren.whpe.qrcode.bean.ack

import java.util.ArrayList

class QrcodeStatusQueryAckBody {
    var platformUserId = ""
    var qrCardNo = ""
    var qrCardStatus = ""

    var deposit = 0
    var balance = 0
    var bindWay: List<PayWay> = ArrayList()
}
