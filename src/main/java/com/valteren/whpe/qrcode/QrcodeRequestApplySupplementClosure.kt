/*
 * Turns the service's cardService call for one JsonObject into an Observable of String. Each Ack
 * received is serialized to JSON text with the request's Gson and passed to the emitter, and any
 * error goes to NetExceptionHandle with the same emitter.
 */
package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.NetExceptionHandle
import com.valteren.whpe.qrcode.bean.ack.Ack
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer

internal class QrcodeRequestApplySupplementClosure(private val request: QrcodeRequest,
                                     private val jsonObject: JsonObject) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        // The service call starts again on every subscription, and this code never calls
        // onComplete.
        request.service.cardService(jsonObject)
                .subscribe(
                        Consumer<Ack> { ack -> emitter.onNext(request.mGson.toJson(ack)) },
                        Consumer<Throwable> { throwable ->
                            val netExceptionHandle = NetExceptionHandle<String>()
                            netExceptionHandle.handle(emitter, throwable) })
    }

}
