/*
 * Places the unified order through the pay service on each subscription, turns the Ack back into a
 * JSON string for onNext, and sends errors to NetExceptionHandle.
 */
package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.NetExceptionHandle

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * 类描述：统一下单
 */
class QrcodeRequestUnifiedOrderClosure(
        val request: QrcodeRequest,
        private val jsonObject: JsonObject
) : ObservableOnSubscribe<String> {
    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        // Each subscriber triggers its own pay call with the same stored JsonObject.
        request.service
                .pay(jsonObject)
                .subscribe(
                        { ack -> emitter.onNext(request.mGson.toJson(ack)) },
                        { throwable -> NetExceptionHandle<String>().handle(emitter, throwable) })
    }
}
