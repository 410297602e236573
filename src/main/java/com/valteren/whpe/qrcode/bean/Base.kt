/*
 * Lets subclasses sign a request head plus a JSON body and check such signatures, with a Gson
 * instance and a key pair kept out of serialization. generateSign flattens the body, then the head
 * as Gson's JSON tree, into sorted key&value strings. It joins them body first and passes the
 * result with a key to RSASecurityServerUtil.encryptByPrivateKey. checkSign reruns that and
 * compares the result with a given string.
 */
package com.valteren.whpe.qrcode.bean

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.request.Head
import com.valteren.whpe.qrcode.utils.RSASecurityServerUtil

abstract class Base {
    @Transient
    protected val priKey = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgFDUrMVNWk3dfyFmbrsBC55vrCF74i/WuLS9vhAneiSPiJax1TkBc2ACPpLA4zGDNn8vN2lspkdZmjTH+o3mk/VoCW9SDMirTP9NwRJhBPydAPRq54gIT8lhJfcTFY1a0OrSkjm/B6slWAYfWOttKaxq9X44YyOOsGSEt/8KrodK05EfCB6QjIVQDVHiRH8csHRGYenTV3Zyib+Eoz2A2Oo5lqj/TqhGf0vziQPirdnKFUHKR85jdSX1XeP/dfzmIcAzG9w/6DzPMXga8qNdfU/wv86MmXhgFXnEllPKAqQxbOWzBt5L3H/0kKErkBpAfGW6d9Y0f8nQnfsYdoUv28XE5uEzP0K6mspgivANRKTYABJobMMlwEA04appmTAYziQs5cWAujurmGtxSQC4hORheurksP4i1VnxCbg0beF+ailSc3i8AtCla3QFJW4xtaPJSXWr138D6a/CyRmDGSDfG5LQhcpaSV5Nbi/Ta/w6+W5BmkXMnZO1m6TsrV09RYkG+qEb+mdlg4epLrn3ccDHD0PGxS2/PXy1LQscF2gbc8SG2zxXssL1D6B+0lgPr2B0hn1S29cAuPGGst6p1GXZCZg2VmjOQjl7oqQwSneV4daAg49GaU3yY+d3HHhs92ZLdz241OaNGRafxr/cQgFaB3rrfKGvvJp8luQmytPreQaqnjMrel+QAlvVtt1lqBIGHt3Z4R0ZmHxWXahfTdUAfChz7QQ+MPt2ff6xzQH2YTN6SDv0icpJEUD8MqXgd72kDHqa/0GAoBQpsLF4A6YFwm/oaKEOXdk"

    @Transient
    protected val puKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC8fYcomMYYnUTttIMAh+NnfwWik+cmwpnHzmLxrXOUI1rOxWAnETeKEmTsOpRvc8psMzM3QiPr+ZbP1nFFOwVT5Z2T9VXhgmgSX8CVTG9uLUiN8I07XhSz/XtSXDoZZPzdJpRmVXTVYbx5n2/BuvDZQFZ1wmK/+yKp3GPOUm0zOwIDAQAB"

    @Transient
    protected val mGson = Gson()

    // 按键名排序拼接成 key&value 串，嵌套对象递归展开
    private fun jsonObject2KeyValue(jsonObject: JsonObject): String {
        // Pairs are joined with no separator: {"b":"2","a":{"d":"4","c":"3"}} gives "a&c&3d&4b&2",
        // with the nested object's pairs standing in as the value of a.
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
                // The key and "&" are already appended, so a value that cannot be read as a
                // string, such as JSON null, leaves a bare key in the output.
                e.printStackTrace()
            }
        }
        return builder.toString()
    }

    protected fun checkSign(head: Head, jsonObject: JsonObject, key: String, compareStr: String): Boolean {
        val expected = generateSign(head, jsonObject, key)
        // An empty result means signing failed, so it never counts as a match, even against an
        // empty compareStr.
        return expected.isNotEmpty() && expected == compareStr
    }

    protected fun generateSign(head: Head, jsonObject: JsonObject, key: String): String {
        val bodyStr = jsonObject2KeyValue(jsonObject)
        val headJsonElement = mGson.toJsonTree(head)
        val headStr = jsonObject2KeyValue(headJsonElement.asJsonObject)
        val result = bodyStr + headStr
        return try {
            RSASecurityServerUtil.encryptByPrivateKey(result, key)
        } catch (e: Exception) {
            // Failure is reported as an empty string, which checkSign treats as a mismatch.
            e.printStackTrace()
            ""
        }
    }
}
