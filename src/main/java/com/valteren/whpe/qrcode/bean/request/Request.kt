/*
 * Holds a request's head, JSON data and signature, and signs either a string built from data and
 * head or a file name with the RSA key from Base.
 */
package com.valteren.whpe.qrcode.bean.request

import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.Base
import com.valteren.whpe.qrcode.utils.RSASecurityServerUtil

class Request: Base() {
    var head: Head
    var data: JsonObject
    var sign : String

    init {
        head = Head()
        data = JsonObject()
        sign = ""
    }

    /**
     * Fill head and data first; the signature is returned but not stored in sign.
     */
    fun generateSign() : String {
        // Data comes before head, each serialized with mGson, so changing the order or the
        // serializer changes the signature.
        val besign = "data=" + mGson.toJson(data) + "&head=" + mGson.toJson(head)
        println("---> besign for " + head.cmdType)
        return RSASecurityServerUtil.sign(besign, priKey)
    }

    fun generateSign(fileName: String) : String {
        val besign = "fileName=" + fileName
        return RSASecurityServerUtil.sign(besign, priKey)
    }


    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Signs a fixed sample data/head string and prints whether the result matches ack.
            val sign=
                RSASecurityServerUtil.sign("data={\"selectType\":\"withhold\",\"selectPram\":\"1052150034340069452\",\"selectPramType\":\"merchantOrderNo\"}&head={\"cmdType\":\"queryOrder\",\"cityCode\":\"57\",\"merchantName\":\"MTDP\",\"currentTime\":\"20181016190300\"}", Request().priKey)

            var ack = "Zc6iYNMAUejC4rePPdPXVQV1ucyxRgLgTsuoNgP6BA6wumCscOe1W6s7iWTL7nY1nd4otFCobVOlKFXEdYlJoWTYitUCyVsJdJCepw5yYsolYRSe96joe2n5bQ5wclX5GGhDT8lmQyZhOUuMVDgOHK/2EiUMNbU51NjnN73SHcs="
            println("--> ack is equal = "+ sign.equals(ack))
        }
    }
}
