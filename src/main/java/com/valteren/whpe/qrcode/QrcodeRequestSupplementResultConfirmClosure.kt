/*
 * Turns the card-service query into an Observable of strings: each subscription posts the stored
 * JSON, and SupplementResultConfirmSuccessConsumer re-serializes the returned Ack with the
 * request's Gson.
 */
package com.valteren.whpe.qrcode

import com.google.gson.JsonObject

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * 类描述：补缴结果查询
 */
class QrcodeRequestSupplementResultConfirmClosure(
        val request: QrcodeRequest,
        private val jsonObject: JsonObject
) : ObservableOnSubscribe<String> {
    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        // Failures go to SupplementResultConfirmErrorConsumer, which gets only the emitter.
        request.service
                .cardService(jsonObject)
                .subscribe(
                        SupplementResultConfirmSuccessConsumer(this, emitter),
                        SupplementResultConfirmErrorConsumer(emitter)
                )
    }
}
