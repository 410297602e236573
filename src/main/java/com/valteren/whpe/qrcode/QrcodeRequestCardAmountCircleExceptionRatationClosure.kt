package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.ack.CardAmountCircleExceptionRotationAckBody
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QrcodeRequestCardAmountCircleExceptionRatationClosure(
    private val request: QrcodeRequest,
    private val jsonObject: JsonObject
) : ObservableOnSubscribe<CardAmountCircleExceptionRotationAckBody> {

    override fun subscribe(emitter: ObservableEmitter<CardAmountCircleExceptionRotationAckBody>) {
        request.service.cpuCard(jsonObject)
            .subscribe(
                QrcodeRequestCardAmountCircleExceptionRatationClosure1x1(this, emitter),
                QrcodeRequestCardAmountCircleExceptionRatationClosure1x2(emitter)
            )
    }

}
