package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QrcodeRequestQueryNewCardProgressClosure(
        val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service
                .cardService(jsonObject)
                .subscribe(QrcodeRequestQueryNewCardProgressClosure1x1(this, emitter), QrcodeRequestQueryNewCardProgressClosure1x2(emitter))
    }
}
