/*
 * Wraps a timeBusService call so it runs on subscription, handing the result or failure, with the
 * emitter, to NearStationSuccess or NearStationError.
 */
package com.valteren.whpe.qrcode

import com.google.gson.JsonObject

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class QrcodeRequestNearStationClosure(val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        request.service.timeBusService(jsonObject)
            .subscribe(NearStationSuccess(this, emitter), NearStationError(emitter))
    }
}
