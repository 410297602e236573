package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QrcodeRequestQueryTicketByLineIdClosure(
        val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service
                .bus(jsonObject)
                .subscribe(QrcodeRequestQueryTicketByLineIdClosure1x1(this, emitter), QrcodeRequestQueryTicketByLineIdClosure1x2(emitter))
    }
}
