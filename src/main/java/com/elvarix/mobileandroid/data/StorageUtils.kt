package com.elvarix.mobileandroid.data

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the preference files that hold credentials. The encrypting store (androidx.security
 * EncryptedSharedPreferences) is not on the class path, so this opens a private file of that name.
 */
object StorageUtils {
    fun createEncryptSharedPreferences(context: Context, fileName: String): SharedPreferences =
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
}
