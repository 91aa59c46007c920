package com.elvarix.mobileandroid.utils

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object DataUtils {

    //parse data to string
    fun <T : Any> toJsonStringify(src: T?): String {
        // A null input and a serialization failure both give an empty string, not the text "null".
        if (src == null) return ""
        return try {
            Gson().toJson(src)
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "error to json: ${e.message}")
            ""
        }
    }


    // Returns null, after logging why, when the data can't be parsed into T.
    inline fun <reified T : Any?> parseArrayData(gson: Gson, data: String): T? {
        return try {
            // The reified T lets TypeToken keep the full generic type, such as a list's element
            // type.
            val listType = object : TypeToken<T>() {}.type
            return gson.fromJson(data, listType)
        }
        catch (e: Exception) {
             Log.e(javaClass.simpleName, "error parse json: ${e.message}")
             null
        }
    }
}
