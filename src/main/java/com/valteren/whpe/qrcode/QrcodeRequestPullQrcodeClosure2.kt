package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QrcodeRequestPullQrcodeClosure2(
        val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service
                .qrcodeService(jsonObject)
                .subscribe(QrcodeRequestPullQrcodeClosure2x1(this, emitter), QrcodeRequestPullQrcodeClosure2x2(emitter))
    }
}
