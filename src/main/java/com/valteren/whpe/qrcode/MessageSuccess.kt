/*
 * Success consumer that serializes each Ack to JSON with the request's Gson and emits it as a
 * String.
 */
package com.valteren.whpe.qrcode

import com.valteren.whpe.qrcode.bean.ack.Ack

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class MessageSuccess(private val subscriber: QrcodeRequestMessageClosure, private val emitter: ObservableEmitter<String>) : Consumer<Ack> {
    override fun accept(ack: Ack) {

        emitter.onNext(subscriber.request.mGson.toJson(ack))


    }
}
