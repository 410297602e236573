/*
 * Wraps the service's cpuCard call as an Observable of CardAmountCircleExceptionRotationAckBody.
 * When an ack reports success, its data is parsed with the request's Gson. Otherwise a
 * NetException carrying respMsg is emitted, and transport errors go to NetExceptionHandle.
 */
package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.NetExceptionHandle
import com.valteren.whpe.qrcode.bean.ack.CardAmountCircleExceptionRotationAckBody
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QrcodeRequestCardAmountCircleExceptionRatationClosure(
    private val request: QrcodeRequest,
    private val jsonObject: JsonObject
) : ObservableOnSubscribe<CardAmountCircleExceptionRotationAckBody> {

    override fun subscribe(emitter: ObservableEmitter<CardAmountCircleExceptionRotationAckBody>) {
        // onComplete is never sent, so subscribers get one onNext or one error per ack.
        request.service.cpuCard(jsonObject)
            .subscribe(
                { ack -> if (ack.isSuccess) emitter.onNext(request.mGson.fromJson(ack.data, CardAmountCircleExceptionRotationAckBody::class.java)) else emitter.onError(NetException(ack.respMsg)) },
                { throwable -> NetExceptionHandle<CardAmountCircleExceptionRotationAckBody>().handle(emitter, throwable) }
            )
    }

}
