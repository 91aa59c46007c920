/*
 * Holds the log-meal screen's one optional argument and moves it between Bundle, SavedStateHandle
 * and this class under the key "extra". Each conversion picks the Parcelable or Serializable path
 * at runtime, using isAssignableFrom to see which interface LogMealExtra implements. When it
 * implements neither, writing simply leaves the key out. Reading throws
 * UnsupportedOperationException in that case, but only if the key is present. A missing key reads
 * back as a null extra, and the fragment then falls back to its own default.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Being a data class, two instances are equal when their extras are equal.
 */
data class LogMealFragmentArgs(
    val extra: LogMealExtra? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored through
        // the Parcelable path.
        if (Parcelable::class.java.isAssignableFrom(LogMealExtra::class.java)) {
            result.putParcelable("extra", this.extra as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LogMealExtra::class.java)) {
            result.putSerializable("extra", this.extra as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LogMealExtra::class.java)) {
            result.set("extra", this.extra as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LogMealExtra::class.java)) {
            result.set("extra", this.extra as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LogMealFragmentArgs {
            // Sets the class loader before reading, so the bundle can unmarshal app-defined
            // classes such as LogMealExtra.
            bundle.classLoader = LogMealFragmentArgs::class.java.classLoader
            val __extra : LogMealExtra?
            if (bundle.containsKey("extra")) {
                if (Parcelable::class.java.isAssignableFrom(LogMealExtra::class.java) ||
                    Serializable::class.java.isAssignableFrom(LogMealExtra::class.java)) {
                    // The untyped get is cast here, so a stored value of another type fails with
                    // ClassCastException.
                    __extra = bundle.get("extra") as LogMealExtra?
                } else {
                    throw UnsupportedOperationException(LogMealExtra::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key is not an error; it yields args with a null extra.
                __extra = null
            }
            return LogMealFragmentArgs(__extra)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LogMealFragmentArgs {
            val __extra : LogMealExtra?
            if (savedStateHandle.contains("extra")) {
                if (Parcelable::class.java.isAssignableFrom(LogMealExtra::class.java) ||
                    Serializable::class.java.isAssignableFrom(LogMealExtra::class.java)) {
                    // Unlike fromBundle, no class loader is set, because the handle holds values
                    // already in memory.
                    __extra = savedStateHandle.get<LogMealExtra?>("extra")
                } else {
                    throw UnsupportedOperationException(LogMealExtra::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __extra = null
            }
            return LogMealFragmentArgs(__extra)
        }
    }
}
