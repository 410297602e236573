/*
 * Error callback that hands each Throwable, with the Ack emitter it was built with, to
 * NetExceptionHandle.
 */
package com.valteren.whpe.qrcode

import com.valteren.whpe.qrcode.bean.NetExceptionHandle
import com.valteren.whpe.qrcode.bean.ack.Ack

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class GetRefundRecordFailure(private val emitter: ObservableEmitter<Ack>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Each call makes its own NetExceptionHandle, so repeated errors share no handler
        // instance.
        val handle = NetExceptionHandle<Ack>()
        handle.handle(emitter, e)
    }
}
