/*
 * Converts each successful Ack from the supplement result query back into JSON text with the
 * closure's Gson and emits it.
 */
package com.valteren.whpe.qrcode

import com.valteren.whpe.qrcode.bean.ack.Ack

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class SupplementResultConfirmSuccessConsumer(
        private val subscribe: QrcodeRequestSupplementResultConfirmClosure,
        private val emitter: ObservableEmitter<String>
) : Consumer<Ack> {
    @Throws(Exception::class)
    override fun accept(ack: Ack) {
        emitter.onNext(subscribe.request.mGson.toJson(ack))
    }
}
