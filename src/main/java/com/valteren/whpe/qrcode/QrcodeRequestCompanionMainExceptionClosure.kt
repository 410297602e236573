/*
 * Prints a throwable's message together with its runtime class name to standard output.
 */
package com.valteren.whpe.qrcode

import io.reactivex.functions.Consumer

internal object QrcodeRequestCompanionMainExceptionClosure : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        println("error, ${e.message}, it class = ${e.javaClass.name}")
    }
}
