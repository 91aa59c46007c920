package com.elvarix.mobileandroid.data.repository.survey

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object DataUtils {
    // Returns null when the data can't be parsed into T
    internal inline fun <reified T> parseArrayData(gson: Gson, data: String) : T? {
        var ret:T? = null
        try {
            // The anonymous subclass with reified T keeps generic arguments such as List<Foo>,
            // which erasure would otherwise drop.
            val typeToken = object : TypeToken<T>() {}.type
            ret = gson.fromJson(data, typeToken)
        } catch (ignored: Exception) {
        }
        return ret
    }
}
