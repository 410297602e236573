package com.valteren.whpe.qrcode

import com.google.gson.JsonObject

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class QrcodeRequestGenerateTicketOrderInfoClosure(val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service.bus(jsonObject)
            .subscribe(QrcodeRequestGenerateTicketOrderInfoClosure1x1(this, emitter), QrcodeRequestGenerateTicketOrderInfoClosure1x2(emitter))

    }
}
