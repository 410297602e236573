package com.valteren.whpe.qrcode

import com.google.gson.JsonObject

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * 类描述：版本检测
 */
class QrcodeRequestVersionCheckClosure(
        val request: QrcodeRequest,
        private val jsonObject: JsonObject
) : ObservableOnSubscribe<String> {

    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service
                .baseService(jsonObject)
                .subscribe(
                        QrcodeRequestVersionCheckClosure1x1(this, emitter),
                        QrcodeRequestVersionCheckClosure1x2(emitter)
                )
    }
}
