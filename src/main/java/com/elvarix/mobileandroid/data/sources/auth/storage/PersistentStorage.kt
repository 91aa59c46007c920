/*
 * Implements Auth0 Storage on an injected SharedPreferences, so values outlive the process. Each
 * store overload puts the value, or removes the key on null, through its own editor that is
 * applied asynchronously. Retrieve methods return null for absent keys.
 */
package com.elvarix.mobileandroid.data.sources.auth.storage

import android.content.SharedPreferences
import com.auth0.android.authentication.storage.Storage
import javax.inject.Inject

class PersistentStorage @Inject constructor(private val sp: SharedPreferences) : Storage {
    override fun store(name: String, value: Long?) {
        // The let block ends with apply, which returns Unit, so the block is never null and the
        // elvis removal runs only when value is null.
        value?.let {
            sp.edit().putLong(name, value).apply()
        } ?: sp.edit().remove(name).apply()
    }

    override fun store(name: String, value: Int?) {
        value?.let {
            sp.edit().putInt(name, value).apply()
        } ?: sp.edit().remove(name).apply()
    }

    override fun store(name: String, value: String?) {
        value?.let {
            sp.edit().putString(name, value).apply()
        } ?: sp.edit().remove(name).apply()
    }

    override fun store(name: String, value: Boolean?) {
        value?.let {
            sp.edit().putBoolean(name, value).apply()
        } ?: sp.edit().remove(name).apply()
    }

    override fun retrieveLong(name: String): Long? {
        // The contains check separates a stored 0L from a missing key, since getLong returns the
        // default 0L for both.
        return if (sp.contains(name)) sp.getLong(name, 0L) else null
    }

    override fun retrieveString(name: String): String? {
        return if (sp.contains(name)) sp.getString(name, null) else null
    }

    override fun retrieveInteger(name: String): Int? {
        return if (sp.contains(name)) sp.getInt(name, 0) else null
    }

    override fun retrieveBoolean(name: String): Boolean? {
        return if (sp.contains(name)) sp.getBoolean(name, false) else null
    }

    override fun remove(name: String) {
        sp.edit().remove(name).apply()
    }

}
