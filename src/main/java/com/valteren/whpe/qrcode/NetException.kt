/*
 * Exception type whose no-argument form uses the companion's default message.
 */
package com.valteren.whpe.qrcode

class NetException : Exception {
    constructor(msg: String, cause: Throwable? = null) : super(msg, cause)
    constructor() : this(MSG, null)
    /**
     * Sets the cause to a new Throwable with the same message.
     */
    constructor(msg: String) : this(msg, Throwable(msg))


    companion object {
        private var MSG = "NetWork Exception"
    }
}
