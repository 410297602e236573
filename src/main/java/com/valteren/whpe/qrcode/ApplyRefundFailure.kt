/*
 * Passes each failure of an Ack request to a new NetExceptionHandle together with the stored
 * emitter, so that handler decides what the subscriber receives.
 */
package com.valteren.whpe.qrcode

import com.valteren.whpe.qrcode.bean.NetExceptionHandle
import com.valteren.whpe.qrcode.bean.ack.Ack
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

internal class ApplyRefundFailure(private val emitter: ObservableEmitter<Ack>) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // A fresh handler is created on every call, and this object keeps no state besides the
        // emitter.
        val netExceptionHandle = NetExceptionHandle<Ack>()
        netExceptionHandle.handle(emitter, throwable)
    }

}
