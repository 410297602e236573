/*
 * Stateless singleton error consumer that prints the message, or "null" when there is none.
 */
package com.valteren.whpe.qrcode

import io.reactivex.functions.Consumer

internal object QrcodeRequestCompanionMainErrorClosure : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        println("error = " + throwable.message)
    }

}
