package com.valteren.whpe.qrcode

import com.google.gson.JsonObject

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class QrcodeRequestFaceIdcardCheckClosure(val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service.faceService(jsonObject)
            .subscribe(QrcodeRequestFaceIdcardCheckClosure1x1(this,emitter),QrcodeRequestFaceIdcardCheckClosure1x2(emitter))
    }
}
