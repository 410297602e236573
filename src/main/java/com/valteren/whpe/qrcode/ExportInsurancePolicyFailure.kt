/*
 * Error consumer for a ResponseBody request: each throwable is handed, with the captured emitter,
 * to a new NetExceptionHandle typed to ResponseBody.
 */
package com.valteren.whpe.qrcode

import com.valteren.whpe.qrcode.bean.NetExceptionHandle
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

internal class ExportInsurancePolicyFailure(private val emitter: ObservableEmitter<ResponseBody>) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val netExceptionHandle = NetExceptionHandle<ResponseBody>()
        netExceptionHandle.handle(emitter, throwable)
    }

}
