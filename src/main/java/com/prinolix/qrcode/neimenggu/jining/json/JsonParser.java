/*
 * Turns server replies into a fixed three-string list of response code, message and data, either
 * from raw JSON text or from an Ack, and maps JSON text onto a bean's class with Gson.
 */
package com.prinolix.qrcode.neimenggu.jining.json;

import com.google.gson.Gson;
import com.valteren.whpe.qrcode.bean.ack.Ack;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {
    /**
     * Returns respCode, respMsg and data in that order, or null when the text is not a JSON object
     * or a key is missing, so callers must check for null.
     */
    public static ArrayList<String> parseResponse(String response) {
        JSONObject jsonObject;
        ArrayList<String> result = new ArrayList<>();
        try {
            jsonObject = new JSONObject(response);
            result.add(jsonObject.getString("respCode"));
            result.add(jsonObject.getString("respMsg"));
            result.add(jsonObject.getString("data"));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    public static ArrayList<String> ackToList(Ack ack) {
        ArrayList<String> result = new ArrayList<>();
        result.add(ack.getRespCode());
        result.add(ack.getRespMsg());
        // String.valueOf keeps the list at three entries even when data is null, giving the text
        // "null".
        result.add(String.valueOf(ack.getData()));
        return result;
    }

    public static Object fromJson(String data, Object bean) {
        Object object;
        Gson gson = new Gson();
        try {
            // The bean supplies only its runtime class; a null bean throws inside the try and also
            // yields null.
            object = gson.fromJson(data, bean.getClass());
        } catch (Exception e) {
            return null;
        }
        return object;
    }
}
