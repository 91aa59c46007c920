/*
 * Gson deserializer that always yields a ServingPayload array. It re-parses the element with
 * org.json to test the value's shape, then hands the text to a fresh Gson that maps Serving.
 */
package com.elvarix.mobileandroid.data.repository.fatsecret.model

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

import org.json.JSONArray
import org.json.JSONObject

// The "serving" field may be a single object or an array of objects
class ServingPayloadTypeAdapter : JsonDeserializer<ServingPayload> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ServingPayload {
        val jsonObject = JSONObject(json.toString())
        // get throws JSONException when the key is missing, so an absent serving fails before the
        // final throw.
        val servingElement = jsonObject["serving"]

        if (servingElement is JSONObject) {
            // A new Gson instance ignores the outer context and any adapters registered on it.
            val valueObject = Gson().fromJson(servingElement.toString(), Serving::class.java)
            return ServingPayload(arrayOf(valueObject))
        }

        if (servingElement is JSONArray) {
            val valueArray =
                Gson().fromJson(servingElement.toString(), Array<Serving>::class.java)
            return ServingPayload(valueArray)
        }
        // Reached for scalar or JSON null values, e.g. "serving": 5.
        throw JsonParseException("Invalid JSON element type")
    }
}
