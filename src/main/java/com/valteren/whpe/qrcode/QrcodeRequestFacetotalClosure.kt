package com.valteren.whpe.qrcode

import com.google.gson.JsonObject

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class QrcodeRequestFacetotalClosure(val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service.faceService(jsonObject)
            .subscribe(QrcodeRequestFacetotalClosure1x1(this,emitter), QrcodeRequestFacetotalClosure1x2(emitter))
    }
}
