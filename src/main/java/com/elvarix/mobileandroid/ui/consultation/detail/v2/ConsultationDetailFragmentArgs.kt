/*
 * Carries the optional consultation argument between navigation and the fragment, writing and
 * reading it under the key "consultation" in a Bundle or a SavedStateHandle. Every writer and
 * reader checks at runtime whether ConsultationEntity implements Parcelable or Serializable, and
 * the writers test Parcelable first. Both readers return null when the key is absent. They throw
 * UnsupportedOperationException when the key is present but the type is neither. In that case the
 * writers leave the key out.
 */
package com.elvarix.mobileandroid.ui.consultation.detail.v2

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import java.io.Serializable

data class ConsultationDetailFragmentArgs(
    val consultation: ConsultationEntity? = null
) : NavArgs {
    /**
     * The compiler cannot prove these casts succeed, but the isAssignableFrom check before each
     * cast guards it at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
            // A null consultation still writes the key with a null value, so fromBundle later
            // finds the key and returns null.
            result.putParcelable("consultation", this.consultation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
            result.putSerializable("consultation", this.consultation as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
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
        fun fromBundle(bundle: Bundle): ConsultationDetailFragmentArgs {
            // Sets the bundle's class loader so unparcelling can resolve the ConsultationEntity
            // class.
            bundle.classLoader = ConsultationDetailFragmentArgs::class.java.classLoader
            val __consultation : ConsultationEntity?
            if (bundle.containsKey("consultation")) {
                if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
                    // The untyped getter returns whatever was stored, and the cast restores the
                    // entity type, including null.
                    __consultation = bundle.get("consultation") as ConsultationEntity?
                } else {
                    throw UnsupportedOperationException(ConsultationEntity::class.java.name + " must implement Parcelable or Serializable"
                            + " or must be an Enum.")
                }
            } else {
                // A missing key falls back to null, matching the constructor's default.
                __consultation = null
            }
            return ConsultationDetailFragmentArgs(__consultation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConsultationDetailFragmentArgs {
            val __consultation : ConsultationEntity?
            if (savedStateHandle.contains("consultation")) {
                if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
                    // Reads the stored value directly, since SavedStateHandle keeps objects
                    // without serialising them.
                    __consultation = savedStateHandle.get<ConsultationEntity?>("consultation")
                } else {
                    throw UnsupportedOperationException(ConsultationEntity::class.java.name + " must implement Parcelable or Serializable"
                            + " or must be an Enum.")
                }
            } else {
                __consultation = null
            }
            return ConsultationDetailFragmentArgs(__consultation)
        }
    }
}
