/*
 * Keeps Auth0 Storage values in a thread-safe map that lives only as long as this instance. Each
 * store overload writes the value under its name, or removes the key when the value is null. Each
 * retrieve method returns null when the key is absent or holds a value of a different type.
 */
package com.elvarix.mobileandroid.data.sources.auth.storage

import com.auth0.android.authentication.storage.Storage
import java.util.concurrent.ConcurrentHashMap

open class InMemoryStorage : Storage {
    /**
     * All four value types share one map keyed by name, so storing a String under a name replaces
     * an Int stored earlier under that name.
     */
    private val storage = ConcurrentHashMap<String, Any>()

    override fun remove(name: String) {
        storage.remove(name)
    }

    override fun retrieveBoolean(name: String): Boolean? {
        return if (storage.containsKey(name)) {
            // The safe cast turns a value of another type into null, so an Int 5 stored under this
            // name yields null here rather than a Boolean.
            storage.getOrDefault(name, false) as? Boolean
        } else {
            null
        }
    }

    override fun retrieveInteger(name: String): Int? {
        return if (storage.containsKey(name)) {
            storage.getOrDefault(name, 0) as? Int
        } else {
            null
        }
    }

    override fun retrieveLong(name: String): Long? {
        return if (storage.containsKey(name)) {
            storage.getOrDefault(name, 0L) as? Long
        } else {
            null
        }
    }

    override fun retrieveString(name: String): String? {
        return if (storage.containsKey(name)) {
            storage.getOrDefault(name, null) as? String
        } else {
            null
        }
    }

    override fun store(name: String, value: Boolean?) {
        // Null is mapped to removal because ConcurrentHashMap rejects null values, and a later
        // retrieve then reports the key as absent.
        if (value == null) {
            storage.remove(name)
        } else {
            storage[name] = value
        }
    }

    override fun store(name: String, value: Int?) {
        if (value == null) {
            storage.remove(name)
        } else {
            storage[name] = value
        }
    }

    override fun store(name: String, value: Long?) {
        if (value == null) {
            storage.remove(name)
        } else {
            storage[name] = value
        }
    }

    override fun store(name: String, value: String?) {
        if (value == null) {
            storage.remove(name)
        } else {
            storage[name] = value
        }
    }

}
