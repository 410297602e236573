package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class QrcodeRequestQueryNewsListClosure(
        val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<QueryNewsListAckBody> {

    override fun subscribe(emitter: ObservableEmitter<QueryNewsListAckBody>) {
        request.service
                .news(jsonObject)
                .subscribe(QrcodeRequestQueryNewsListClosure1x1(this, emitter), QrcodeRequestQueryNewsListClosure1x2(emitter))
    }
}
