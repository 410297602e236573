package com.valteren.whpe.qrcode

import io.reactivex.functions.Consumer

internal object QrcodeRequestCompanionMainClosure3 : Consumer<String> {
    override fun accept(msg: String) {
        println("-------> $msg")
    }

}
