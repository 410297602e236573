/*
 * Holds one TradeItem list and two ConsumeItem lists, all starting empty.
 */
package com.valteren.whpe.qrcode.bean.ack

class ConsumeDetailAckBody {
    var tradeData = ArrayList<TradeItem>()

    var oweData = ArrayList<ConsumeItem>()

    var busData = ArrayList<ConsumeItem>()
}
