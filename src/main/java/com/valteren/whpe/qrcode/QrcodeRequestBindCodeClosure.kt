package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QrcodeRequestBindCodeClosure(private val request: QrcodeRequest,
                              private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service.inviteCode(jsonObject)
                .subscribe(
                        QrcodeRequestBindCodeClosure1x1(this, emitter),
                        QrcodeRequestBindCodeClosure1x2(emitter))
    }
}
