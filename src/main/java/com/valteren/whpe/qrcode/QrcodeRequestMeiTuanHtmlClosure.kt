package com.valteren.whpe.qrcode

import com.google.gson.JsonObject

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class QrcodeRequestMeiTuanHtmlClosure(val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service.meiTuanHtml(jsonObject)
            .subscribe(QrcodeRequestMeiTuanHtmlClosure1x1(this, emitter), QrcodeRequestMeiTuanHtmlClosure1x2(emitter))
    }
}
