/*
 * Prints each received string to standard output behind an arrow prefix.
 */
package com.valteren.whpe.qrcode

import io.reactivex.functions.Consumer

internal object QrcodeRequestCompanionMainMessageClosure : Consumer<String> {
    override fun accept(msg: String) {
        println("-------> $msg")
    }

}
