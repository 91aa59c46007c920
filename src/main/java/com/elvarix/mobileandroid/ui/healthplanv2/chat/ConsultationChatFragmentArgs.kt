/*
 * Carries the optional Param navigation argument under the key "param" and converts it to and from
 * a Bundle or a SavedStateHandle. Writers check Param's class at runtime, preferring Parcelable
 * and falling back to Serializable. If Param is neither, nothing is stored. Readers return null
 * when the key is absent. They throw UnsupportedOperationException when the key is present but
 * Param is neither type.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.Param

data class ConsultationChatFragmentArgs(
    val param: Param? = null
) : NavArgs {
    /**
     * The cast is checked only at runtime by the isAssignableFrom test below, hence the
     * suppression.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable wins when Param implements both interfaces. A null param is still stored
        // under the key.
        if (Parcelable::class.java.isAssignableFrom(Param::class.java)) {
            result.putParcelable("param", this.param as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Param::class.java)) {
            result.putSerializable("param", this.param as java.io.Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Param::class.java)) {
            result.set("param", this.param as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Param::class.java)) {
            result.set("param", this.param as java.io.Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsultationChatFragmentArgs {
            // Set so that Param's class can be resolved when the bundle is unparcelled.
            bundle.classLoader = ConsultationChatFragmentArgs::class.java.classLoader
            val __param : Param?
            if (bundle.containsKey("param")) {
                if (Parcelable::class.java.isAssignableFrom(Param::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(Param::class.java)) {
                    // A key stored with a null value yields null here, the same as an absent key.
                    __param = bundle.get("param") as Param?
                } else {
                    throw UnsupportedOperationException(Param::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __param = null
            }
            return ConsultationChatFragmentArgs(__param)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConsultationChatFragmentArgs {
            val __param : Param?
            if (savedStateHandle.contains("param")) {
                if (Parcelable::class.java.isAssignableFrom(Param::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(Param::class.java)) {
                    // The indexed get infers Param? from the declared type, so no explicit cast is
                    // written.
                    __param = savedStateHandle["param"]
                } else {
                    throw UnsupportedOperationException(Param::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __param = null
            }
            return ConsultationChatFragmentArgs(__param)
        }
    }
}
