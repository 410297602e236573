package com.valteren.whpe.qrcode

import com.google.gson.JsonObject

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class QrcodeRequestFaceRegisterClosure(val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service.faceService(jsonObject)
            .subscribe(QrcodeRequestFaceRegisterClosure1x1(this,emitter), QrcodeRequestFaceRegisterClosure1x2(emitter))
    }
}
