/*
 * Success consumer that pairs with ExportInsurancePolicyFailure; it forwards the body unchanged
 * and calls onNext only, so it never completes the stream.
 */
package com.valteren.whpe.qrcode

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

internal class ExportInsurancePolicySuccess(private val emitter: ObservableEmitter<ResponseBody>) : Consumer<ResponseBody> {

    override fun accept(responseBody: ResponseBody) {
        emitter.onNext(responseBody)
    }

}
