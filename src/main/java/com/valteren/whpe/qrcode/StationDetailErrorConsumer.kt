/*
 * Sends failures from the station detail request to the string emitter by passing the emitter and
 * throwable to NetExceptionHandle.
 */
package com.valteren.whpe.qrcode

import com.valteren.whpe.qrcode.bean.NetExceptionHandle

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class StationDetailErrorConsumer(private val emitter: ObservableEmitter<String>)
    : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        // 网络错误或者json解析错误
        NetExceptionHandle<String>().handle(emitter, throwable)
    }
}
