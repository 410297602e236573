/*
 * Deferred query that, on subscription, sends jsonObject through qrcodeService and emits the Ack
 * reply as Gson-serialized JSON.
 */
package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.NetExceptionHandle
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QrcodeRequestConsumeDetailQueryClosure(private val request: QrcodeRequest,
                                        private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        // This uses the same qrcodeService call as QrcodeRequestApplyQrCardClosure, so only the
        // jsonObject contents tell the two requests apart.
        request.service.qrcodeService(jsonObject)
                .subscribe(
                        { ack -> emitter.onNext(request.mGson.toJson(ack)) },
                        { throwable -> NetExceptionHandle<String>().handle(emitter, throwable) })
    }

}
