/*
 * Wraps a suggest call so that it starts only when something subscribes, sending the stored JSON
 * through the request's service.
 */
package com.valteren.whpe.qrcode

import com.google.gson.JsonObject

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class QrcodeRequestMessageClosure(val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        // Each subscription starts a new call. MessageSuccess receives this closure so that it can
        // reach the request's Gson.
        request.service.suggest(jsonObject)
            .subscribe(MessageSuccess(this, emitter), MessageError(emitter))
    }
}
