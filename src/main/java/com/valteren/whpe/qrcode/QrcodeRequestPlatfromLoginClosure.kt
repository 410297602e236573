/*
 * Wraps a baseService login call that runs on subscription. Its stream carries
 * PlatfromUserSyncAckBody objects instead of JSON strings.
 */
package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.NetExceptionHandle
import com.valteren.whpe.qrcode.bean.ack.PlatfromUserSyncAckBody

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class QrcodeRequestPlatfromLoginClosure(val request: QrcodeRequest, private val jsonObject: JsonObject) : ObservableOnSubscribe<PlatfromUserSyncAckBody> {
    override fun subscribe(emitter: ObservableEmitter<PlatfromUserSyncAckBody>) {
        // PlatfromLoginSuccess receives this closure and the emitter. The error handler is typed
        // to PlatfromUserSyncAckBody so that it fits this emitter.
        request.service.baseService(jsonObject)
            .subscribe(PlatfromLoginSuccess(this, emitter), { throwable -> NetExceptionHandle<PlatfromUserSyncAckBody>().handle(emitter, throwable) })
    }
}
