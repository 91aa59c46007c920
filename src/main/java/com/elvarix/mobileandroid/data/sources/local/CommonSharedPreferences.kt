/*
 * Reads and writes typed values in one injected SharedPreferences. Each write runs in the core-ktx
 * edit block, which calls apply, so the change is visible to reads at once and is saved to disk in
 * the background. A key keeps the type it was written with: reading it through another getter,
 * such as getString on a key set by setInt, throws ClassCastException.
 */
package com.elvarix.mobileandroid.data.sources.local

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Typed access to one SharedPreferences file. put stores any object as its Gson JSON text, which
 * callers read back through pref.getString and parse.
 */
class CommonSharedPreferences @Inject constructor(
    @get:JvmName("pref") val pref: SharedPreferences
) {
    private val gson = Gson()

    /**
     * JvmName renames the property's Java getter to pref, because its default name getPref would
     * clash with this function's JVM signature.
     */
    fun getPref(): SharedPreferences = pref

    fun put(key: String, value: Any?) {
        // Gson writes a null value as the text null, so the key is stored with that text rather
        // than removed.
        pref.edit { putString(key, gson.toJson(value)) }
    }

    fun remove(key: String) {
        pref.edit { remove(key) }
    }

    fun getString(key: String, defaultValue: String = ""): String =
        pref.getString(key, defaultValue) ?: defaultValue

    fun setString(key: String, value: String) {
        pref.edit { putString(key, value) }
    }

    fun getBool(key: String, defaultValue: Boolean): Boolean = pref.getBoolean(key, defaultValue)

    fun setBool(key: String, value: Boolean) {
        pref.edit { putBoolean(key, value) }
    }

    fun getInt(key: String, defaultValue: Int): Int = pref.getInt(key, defaultValue)

    fun setInt(key: String, value: Int) {
        pref.edit { putInt(key, value) }
    }

    fun getLong(key: String, defaultValue: Long): Long = pref.getLong(key, defaultValue)

    fun setLong(key: String, value: Long) {
        pref.edit { putLong(key, value) }
    }
}
