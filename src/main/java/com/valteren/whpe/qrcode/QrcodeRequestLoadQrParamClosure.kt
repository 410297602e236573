package com.valteren.whpe.qrcode

import com.google.gson.JsonObject

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class QrcodeRequestLoadQrParamClosure(val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service.baseService(jsonObject)
            .subscribe(QrcodeRequestLoadQrParamClosure1x1(this,emitter), QrcodeRequestLoadQrParamClosure1x2(emitter))
    }
}
