package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QrcodeRequestBindOrUnbindPayWayClosure(private val request: QrcodeRequest,
                                        private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service.pay(jsonObject)
                .subscribe(
                        QrcodeRequestBindOrUnbindPayWayClosure1x1(this, emitter),
                        QrcodeRequestBindOrUnbindPayWayClosure1x2(emitter))
    }
}
