/*
 * Turns a failure from a network call into a single onError call on an RxJava emitter, mostly
 * wrapped as NetException. HTTP errors with a listed status, connection, timeout, unknown-host and
 * NetException failures get the generic network-error message. JSON parse errors get an empty
 * message, and anything else passes through unchanged.
 */
package com.valteren.whpe.qrcode.bean

import com.google.gson.JsonParseException
import com.valteren.whpe.qrcode.NetException
import io.reactivex.ObservableEmitter
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class NetExceptionHandle<T> {
    fun handle(emitter: ObservableEmitter<T>, thr: Throwable) {
        try {
            if (thr is HttpException) {
                val code = thr.code()
                // Codes outside this list, such as 408, go to the else branch and keep the
                // exception's own message.
                if (code == ErrorCode.BAD_GATEWAY
                        || code == ErrorCode.NOT_FOUND
                        || code == ErrorCode.FORBIDDEN
                        || code == ErrorCode.GATEWAY_TIMEOUT
                        || code == ErrorCode.INTERNAL_SERVER_ERROR
                        || code == ErrorCode.SERVICE_UNAVAILABLE
                        || code == ErrorCode.BAD_REQUEST
                        || code == ErrorCode.UNAUTHORIZED
                ) {
                    // Logs Retrofit's status message and the exception message; the emitted error
                    // carries neither.
                    println("--> " + thr.message() + ", " + (thr.message ?: ""))
                    emitter.onError(NetException("网络异常，请检查您的网络连接！"))
                } else {
                    emitter.onError(NetException(thr.message ?: "网络异常，请检查您的网络连接！"))
                }
            } else if (thr is ConnectException || thr is SocketTimeoutException) {
                println("--> " + thr.message + ", " + thr.javaClass.name)
                emitter.onError(NetException("网络异常，请检查您的网络连接！"))
            } else if (thr is JsonParseException) {
                println("--> json parse error = " + thr.message + ", " + thr.javaClass.name)
                emitter.onError(NetException(""))
            } else if (thr is NetException || thr is UnknownHostException) {
                // An incoming NetException is replaced, not forwarded, so its own message is lost.
                println("--> " + thr.message + ", " + thr.javaClass.name)
                emitter.onError(NetException("网络异常，请检查您的网络连接！"))
            } else {
                println("--> class = " + thr.javaClass.name)
                emitter.onError(thr)
            }
        } catch (e: Exception) {
            // If building or emitting the error throws, a generic NetException is emitted instead.
            e.printStackTrace()
            emitter.onError(NetException("网络异常，请检查您的网络连接！"))
        }


    }
}
