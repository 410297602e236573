package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QrcodeRequestConsumeDetailQueryClosure2(private val request: QrcodeRequest,
                                        private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service.qrcodeService(jsonObject)
                .subscribe(
                        QrcodeRequestConsumeDetailQueryClosure2x1(this, emitter),
                        QrcodeRequestConsumeDetailQueryClosure2x2(emitter))
    }

}
