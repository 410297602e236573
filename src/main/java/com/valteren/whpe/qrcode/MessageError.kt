/*
 * Error consumer for a String stream: it hands each Throwable, with the waiting emitter, to a new
 * NetExceptionHandle.
 */
package com.valteren.whpe.qrcode

import com.valteren.whpe.qrcode.bean.NetExceptionHandle

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class MessageError(private val emitter: ObservableEmitter<String>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val handle = NetExceptionHandle<String>()
        handle.handle(emitter, e)
    }
}
