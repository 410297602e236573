package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QrcodeRequestApplyQrCardClosure2(
    private val request: QrcodeRequest,
    private val jsonObject: JsonObject
) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service.qrcodeService(jsonObject)
            .subscribe(
                QrcodeRequestApplyQrCardClosure2x1(this, emitter),
                QrcodeRequestApplyQrCardClosure2x2(emitter)
            )
    }

}
