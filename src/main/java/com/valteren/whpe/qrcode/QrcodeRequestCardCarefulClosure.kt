package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QrcodeRequestCardCarefulClosure(private val request: QrcodeRequest,
                                 private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service.cardService(jsonObject)
                .subscribe(
                        QrcodeRequestCardCarefulClosure1x1(this, emitter),
                        QrcodeRequestCardCarefulClosure1x2(emitter))
    }

}
