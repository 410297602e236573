/*
 * Turns the news call into an RxJava source: the stored JSON goes to request.service.news, a
 * successful ack's data is parsed with request.mGson into QueryNewsListAckBody and emitted, and
 * failures reach the emitter as errors.
 */
package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.NetExceptionHandle
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QrcodeRequestQueryNewsListClosure(
        val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<QueryNewsListAckBody> {

    override fun subscribe(emitter: ObservableEmitter<QueryNewsListAckBody>) {
        // A successful ack emits one value without calling onComplete, while a failed ack sends a
        // NetException carrying respMsg.
        request.service
                .news(jsonObject)
                .subscribe({ ack -> if (ack.isSuccess) emitter.onNext(request.mGson.fromJson(ack.data, QueryNewsListAckBody::class.java)) else emitter.onError(NetException(ack.respMsg)) }, { throwable -> NetExceptionHandle<QueryNewsListAckBody>().handle(emitter, throwable) })
    }
}
