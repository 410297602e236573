package com.valteren.whpe.qrcode

import com.google.gson.JsonObject

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class QrcodeRequestTransparentWithoutLoginClosure(
        val request: QrcodeRequest,
        private val jsonObject: JsonObject
) : ObservableOnSubscribe<String> {
    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service
                .meiTuanHtml(jsonObject)
                .subscribe(
                        QrcodeRequestTransparentWithoutLoginClosure1x1(this, emitter),
                        QrcodeRequestTransparentWithoutLoginClosure1x2(emitter)
                )
    }
}
