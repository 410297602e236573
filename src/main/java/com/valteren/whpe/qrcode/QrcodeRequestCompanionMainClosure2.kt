package com.valteren.whpe.qrcode

import io.reactivex.functions.Consumer

internal object QrcodeRequestCompanionMainClosure2 : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        println("error = " + throwable.message)
    }

}
