/*
 * Serves as the error callback for streams of Ack, forwarding any throwable to a
 * NetExceptionHandle typed for Ack together with its emitter.
 */
package com.valteren.whpe.qrcode

import com.valteren.whpe.qrcode.bean.NetExceptionHandle
import com.valteren.whpe.qrcode.bean.ack.Ack

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class ReplyToNewsFailure(private val emitter: ObservableEmitter<Ack>)
    : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        // 网络错误或者json解析错误
        NetExceptionHandle<Ack>().handle(emitter, throwable)
    }
}
