/*
 * Carries the optional consultation navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "consultation". When writing, it chooses Parcelable or
 * Serializable by checking ConsultationEntity's class at runtime. When reading, it accepts the
 * stored value if the class is either type, and throws UnsupportedOperationException if the key is
 * present but the class is neither. A missing key yields null, matching the constructor default.
 */
package com.elvarix.mobileandroid.ui.consultation.summary

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity

import java.io.Serializable

data class ConsultationSummaryFragmentArgs(
    val consultation: ConsultationEntity? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable. If
        // it implements neither, the result stays empty and nothing throws.
        if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
            // A null consultation is still written under the key, so fromBundle finds the key and
            // reads back null.
            result.putParcelable("consultation", this.consultation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
            result.putSerializable("consultation", this.consultation as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
            result.set("consultation", this.consultation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
            result.set("consultation", this.consultation as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsultationSummaryFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own entity class when
            // it is read.
            bundle.classLoader = ConsultationSummaryFragmentArgs::class.java.classLoader
            val __consultation : ConsultationEntity?
            if (bundle.containsKey("consultation")) {
                if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
                    // bundle.get returns the value untyped, and the nullable cast lets a stored
                    // null through.
                    __consultation = bundle.get("consultation") as ConsultationEntity?
                } else {
                    throw UnsupportedOperationException(ConsultationEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key is treated like a null argument rather than as an error.
                __consultation = null
            }
            return ConsultationSummaryFragmentArgs(__consultation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ConsultationSummaryFragmentArgs {
            val __consultation : ConsultationEntity?
            if (savedStateHandle.contains("consultation")) {
                if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
                    // The stored object is fetched by key and typed through the generic get, and
                    // null is accepted.
                    __consultation = savedStateHandle.get<ConsultationEntity?>("consultation")
                } else {
                    throw UnsupportedOperationException(ConsultationEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __consultation = null
            }
            return ConsultationSummaryFragmentArgs(__consultation)
        }
    }
}
