/*
 * Gson adapter that writes a Head as one JSON object, leaving out most string fields when they are
 * null or empty so blank header values never reach the output. Only cmdType, cityCode and appId
 * are written whatever their content. Reading parses nothing and yields a fresh Head.
 */
package com.valteren.whpe.qrcode.bean.request

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class HeadWithoutEmptyStringTypeAdapter : TypeAdapter<Head>() {
    override fun write(jsonWriter: JsonWriter?, head: Head?) {
        try {
            jsonWriter?.beginObject()
            // The == true test skips a field that is null or empty, and also skips every such
            // field when head itself is null.
            if (head?.appVersion?.isNotEmpty()==true) jsonWriter?.name("appVersion")!!.value(head.appVersion)
            if (head?.protocolVersion?.isNotEmpty()==true) jsonWriter?.name("protocolVersion")!!.value(head.protocolVersion)
            if (head?.currentTime?.isNotEmpty()==true) jsonWriter?.name("currentTime")!!.value(head.currentTime)
            if (head?.token?.isNotEmpty()==true) jsonWriter?.name("token")!!.value(head.token)
            if (head?.uid?.isNotEmpty()==true) jsonWriter?.name("uid")!!.value(head.uid)
            if (head?.systemInfo?.isNotEmpty()==true) jsonWriter?.name("systemInfo")!!.value(head.systemInfo)
            // These three keys are written without the emptiness check.
            jsonWriter?.name("cmdType")!!.value(head?.cmdType)
            jsonWriter?.name("cityCode")!!.value(head?.cityCode)
            jsonWriter?.name("appId")!!.value(head?.appId)
            if (head?.deviceType?.isNotEmpty()==true) jsonWriter?.name("deviceType")!!.value(head.deviceType)
            if (head?.cityQrParamVersion?.isNotEmpty() == true) jsonWriter?.name("cityQrParamVersion")!!.value(head.cityQrParamVersion)

            jsonWriter?.endObject()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * The reader is not consumed; a default Head is returned instead.
     */
    override fun read(reader: JsonReader?): Head {
        return Head()
    }
}
