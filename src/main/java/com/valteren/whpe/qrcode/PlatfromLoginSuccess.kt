/*
 * Turns a platform login Ack into a typed PlatfromUserSyncAckBody on the emitter, or into an error
 * when the Ack reports failure.
 */
package com.valteren.whpe.qrcode

import com.valteren.whpe.qrcode.bean.ack.Ack
import com.valteren.whpe.qrcode.bean.ack.PlatfromUserSyncAckBody

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import java.util.IllformedLocaleException

class PlatfromLoginSuccess(private val subscriber: QrcodeRequestPlatfromLoginClosure, private val emitter: ObservableEmitter<PlatfromUserSyncAckBody>) : Consumer<Ack> {
    override fun accept(ack: Ack) {
        // A null data field becomes an empty map, which serializes to "{}" and yields a body with
        // unset fields.
        if (ack.isSuccess) {
             // Round-trip the untyped data through JSON to get the typed body
             emitter.onNext(
                 subscriber.request.mGson.fromJson(
                     subscriber.request.mGson.toJson(ack.data ?: emptyMap<String, Any>()),
                     PlatfromUserSyncAckBody::class.java))
        } else {
            // The response code becomes the exception message and the response text travels as its
            // cause, so subscribers can read both.
            emitter.onError(IllegalArgumentException(ack.respCode.toString(), IllformedLocaleException(ack.respMsg.toString())))
        }
    }
}
