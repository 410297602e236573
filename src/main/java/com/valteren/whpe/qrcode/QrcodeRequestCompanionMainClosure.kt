/*
 * Chains three calls after a login response. The login data supplies uid and token, a QR parameter
 * load is then made, and its reply starts a unified order. The same Head instance is changed in
 * place, so both later requests carry the new credentials. Each step parses with a new Gson
 * instance, and errors in the two nested calls are only printed.
 */
package com.valteren.whpe.qrcode

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valteren.whpe.qrcode.bean.ack.Ack
import com.valteren.whpe.qrcode.bean.ack.LoadQrParamConfigAckBody
import com.valteren.whpe.qrcode.bean.ack.LoginAckBody
import com.valteren.whpe.qrcode.bean.request.Head
import com.valteren.whpe.qrcode.bean.request.LoadQrParamConfigRequestBody
import com.valteren.whpe.qrcode.bean.request.UnifiedOrderRequestBody
import io.reactivex.functions.Consumer
import java.util.UUID

// Takes the login ack, stores uid and token in the head, then loads the QR params and places a unified order
internal class QrcodeRequestCompanionMainClosure(private val head: Head, private val loadQrParamConfigRequestBody: LoadQrParamConfigRequestBody) : Consumer<String> {

    override fun accept(ackStr: String) {
        println("ack = " + Gson().toJson(ackStr))
        var ack = Gson().fromJson<Ack>(ackStr, object : TypeToken<Ack>() {

        }.type)
        // ack.data is turned back into JSON text and parsed a second time to get a typed
        // LoginAckBody.
        val loginAckBody = Gson().fromJson<LoginAckBody>(Gson().toJson(ack.data), object : TypeToken<LoginAckBody>() {

        }.type)

        println("====>" + loginAckBody.uid + ", " + loginAckBody.token)

        head.uid = loginAckBody.uid
        head.token = loginAckBody.token

        // Each call to accept sets a new random requestNo before the parameter load.
        loadQrParamConfigRequestBody.requestNo = UUID.randomUUID().toString()

        val qrcodeRequestSingle = QrcodeRequest.getInstance(QrcodeRequest.BASEURL)


        qrcodeRequestSingle.loadQrParam(head, loadQrParamConfigRequestBody)
                .subscribe(object : Consumer<String> {
                    override fun accept(ackStr: String) {
                        println("ack = $ackStr")
                        // This reassigns the outer ack, which is why it is declared with var.
                        ack = Gson().fromJson<Ack>(ackStr, object : TypeToken<Ack>() {

                        }.type)
                        val loadQrParamConfigAckBody = Gson().fromJson<LoadQrParamConfigAckBody>(ack.data, object : TypeToken<LoadQrParamConfigAckBody>() {

                        }.type)


                        val unifiedOrderRequestBody = UnifiedOrderRequestBody()
                        // The order sends the fixed values payWay 23, payPurpose 00 and
                        // rechargeAmount 1 exactly as written.
                        unifiedOrderRequestBody.payWay = "23"
                        unifiedOrderRequestBody.payPurpose = "00"
                        unifiedOrderRequestBody.rechargeAmount = 1
                        val qrcodeRequestSingle = QrcodeRequest.getInstance(QrcodeRequest.BASEURL)


                        // The order reply and any error message are only printed, and nothing is
                        // passed back to the caller.
                        qrcodeRequestSingle.unifiedOrder(head, unifiedOrderRequestBody).subscribe(Consumer { s -> println("ack = $s") }, Consumer<Throwable> { throwable -> println("error = " + throwable.message) })
                    }
                }, Consumer<Throwable> { throwable -> println("error = " + throwable.message) })
    }
}
