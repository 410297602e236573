package com.valteren.whpe.qrcode

import com.valteren.whpe.qrcode.bean.NetExceptionHandle

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class QrcodeRequestGetRefundRecordClosure1x2(private val emitter: ObservableEmitter<Any>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val handle = NetExceptionHandle<Any>()
        handle.handle(emitter, e)
    }
}
