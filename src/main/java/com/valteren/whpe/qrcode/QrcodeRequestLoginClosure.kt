package com.valteren.whpe.qrcode

import com.google.gson.JsonObject

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class QrcodeRequestLoginClosure(val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service.baseService(jsonObject)
            .subscribe(QrcodeRequestLoginClosure1x1(this, emitter), QrcodeRequestLoginClosure1x2(emitter))
    }
}
