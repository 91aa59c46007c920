/*
 * Holds the optional consultation passed to the summary screen and moves it into and out of a
 * Bundle or a SavedStateHandle under the key "consultation". Each direction checks at runtime
 * whether ConsultationEntity is Parcelable or Serializable and stores or reads it that way.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import java.io.Serializable

data class ConsultationSummaryFragmentArgs(
    val consultation: ConsultationEntity? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable. If it implements neither, the Bundle is returned without the key.
        if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
            result.putParcelable("consultation", consultation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
            result.putSerializable("consultation", consultation as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
            // This uses the same order of checks as toBundle, but the value goes into the handle
            // under the same key.
            result["consultation"] = consultation as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
            result["consultation"] = consultation as Serializable?
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsultationSummaryFragmentArgs {
            // The class loader is set so the bundle can restore ConsultationEntity using this
            // app's classes.
            bundle.classLoader = ConsultationSummaryFragmentArgs::class.java.classLoader
            val __consultation : ConsultationEntity?
            if (bundle.containsKey("consultation")) {
                if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
                    __consultation = bundle.get("consultation") as ConsultationEntity?
                } else {
                    // This is reached only when the key exists but ConsultationEntity implements
                    // neither interface.
                    throw UnsupportedOperationException(ConsultationEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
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
                    // The value type is inferred from the declaration of __consultation. Unlike
                    // fromBundle, no class loader is set here.
                    __consultation = savedStateHandle["consultation"]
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
