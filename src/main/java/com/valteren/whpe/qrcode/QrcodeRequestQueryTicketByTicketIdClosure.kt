package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QrcodeRequestQueryTicketByTicketIdClosure(
        val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service
                .bus(jsonObject)
                .subscribe(QrcodeRequestQueryTicketByTicketIdClosure1x1(this, emitter), QrcodeRequestQueryTicketByTicketIdClosure1x2(emitter))
    }
}
