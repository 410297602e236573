package com.valteren.whpe.qrcode

import com.google.gson.JsonObject

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class QrcodeRequestNewCardClosure(val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service.cardService(jsonObject)
            .subscribe(QrcodeRequestNewCardClosure1x1(this,emitter), QrcodeRequestNewCardClosure1x2(emitter))
    }
}
