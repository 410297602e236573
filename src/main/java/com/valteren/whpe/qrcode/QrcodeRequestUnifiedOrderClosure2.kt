package com.valteren.whpe.qrcode

import com.google.gson.JsonObject

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * 类描述：统一下单
 */
class QrcodeRequestUnifiedOrderClosure2(
        val request: QrcodeRequest,
        private val jsonObject: JsonObject
) : ObservableOnSubscribe<String> {
    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service
                .pay(jsonObject)
                .subscribe(
                        QrcodeRequestUnifiedOrderClosure2x1(this, emitter),
                        QrcodeRequestUnifiedOrderClosure2x2(emitter))
    }
}
