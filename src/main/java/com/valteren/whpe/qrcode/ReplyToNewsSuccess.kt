/*
 * Success callback that passes each Ack, unchanged, to the emitter supplied at construction.
 */
package com.valteren.whpe.qrcode

import com.valteren.whpe.qrcode.bean.ack.Ack
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

internal class ReplyToNewsSuccess(
    private val emitter: ObservableEmitter<Ack>
) : Consumer<Ack> {

    override fun accept(t: Ack) {
        emitter.onNext(t)
    }

}
