/*
 * Forwards each Ack it receives, unchanged and unchecked, into the wrapped emitter as a
 * subscription's success callback.
 */
package com.valteren.whpe.qrcode

import com.valteren.whpe.qrcode.bean.ack.Ack
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

internal class ApplyRefundSuccess(private val emitter: ObservableEmitter<Ack>) : Consumer<Ack> {

    override fun accept(ack: Ack) {
        emitter.onNext(ack)
    }

}
