package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QrcodeRequestRefundClosure(
        val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service
                .pay(jsonObject)
                .subscribe(QrcodeRequestRefundClosure1x1(this, emitter), QrcodeRequestRefundClosure1x2(emitter))
    }
}
