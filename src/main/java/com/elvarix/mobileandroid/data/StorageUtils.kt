package com.elvarix.mobileandroid.data

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * Opens the preference files that hold credentials through androidx.security's
 * EncryptedSharedPreferences: keys and values are encrypted under a master key kept in the
 * Android Keystore.
 */
object StorageUtils {
    fun createEncryptSharedPreferences(context: Context, fileName: String): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            fileName,
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
}
