/*
 * Turns the real-time bus query into an Observable of strings: each subscription posts the stored
 * JSON, handing replies and failures to consumers that hold this emitter.
 */
package com.valteren.whpe.qrcode

import com.google.gson.JsonObject

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class QrcodeRequestStationOrLineSearchClosure(
        val request: QrcodeRequest,
        private val jsonObject: JsonObject
) : ObservableOnSubscribe<String> {
    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        // The inner call runs once per outer subscription, so each subscriber sends its own
        // request.
        request.service
                .timeBusService(jsonObject)
                .subscribe(
                        StationOrLineSearchSuccessConsumer(this, emitter),
                        StationOrLineSearchErrorConsumer(emitter)
                )
    }
}
