package com.valteren.whpe.qrcode.bean

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.request.Head
import com.valteren.whpe.qrcode.utils.RSASecurityServerUtil

open abstract class Base {
    @Transient
    protected val priKey = "YOUR_PRIVATE_KEY"

    @Transient
    protected val puKey = ""

    @Transient
    protected val mGson = Gson()

    // 按键名排序拼接成 key&value 串，嵌套对象递归展开
    private fun jsonObject2KeyValue(jsonObject: JsonObject): String {
        val builder = StringBuilder()
        val keys = jsonObject.keySet().sorted()
        for (key in keys) {
            try {
                builder.append(key)
                builder.append("&")
                if (jsonObject[key].isJsonObject) {
                    builder.append(jsonObject2KeyValue(jsonObject[key].asJsonObject))
                } else {
                    builder.append(jsonObject[key].asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return builder.toString()
    }

    protected fun checkSign(head: Head, jsonObject: JsonObject, key: String, compareStr: String): Boolean {
        val expected = generateSign(head, jsonObject, key)
        return expected.isNotEmpty() && expected == compareStr
    }

    protected fun generateSign(head: Head, jsonObject: JsonObject, key: String): String {
        val bodyStr = jsonObject2KeyValue(jsonObject)
        val headJsonElement = mGson.toJsonTree(head)
        val headStr = jsonObject2KeyValue(headJsonElement.asJsonObject)
        val result = bodyStr + headStr
        val sign: String
        sign = try {
            RSASecurityServerUtil.encryptByPrivateKey(result, key)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        return sign
    }
}
