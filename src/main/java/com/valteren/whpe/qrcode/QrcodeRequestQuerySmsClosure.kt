package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QrcodeRequestQuerySmsClosure(
        val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service
                .baseService(jsonObject)
                .subscribe(QrcodeRequestQuerySmsClosure1x1(this, emitter), QrcodeRequestQuerySmsClosure1x2(emitter))
    }
}
