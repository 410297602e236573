package com.valteren.whpe.qrcode

import com.google.gson.JsonObject

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class QrcodeRequestFaceBindClosure(val request: QrcodeRequest, private val jsonObject: JsonObject):
    ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service.faceService(jsonObject)
            .subscribe(QrcodeRequestFaceBindClosure1x1(this,emitter), QrcodeRequestFaceBindClosure1x2(emitter))
    }
}
