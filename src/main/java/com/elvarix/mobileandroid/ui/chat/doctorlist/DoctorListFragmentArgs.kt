/*
 * Holds the three navigation arguments for the doctor list and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "vaccine", "isEligible" and "isFromTakeAssessment". The to-
 * and from- methods must use the same keys for a round trip to restore the values. A missing key
 * reads back as null for the vaccine and false for either flag. The vaccine entity is stored as
 * Parcelable or Serializable depending on which interface its class implements, checked by
 * reflection at runtime.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import java.io.Serializable

data class DoctorListFragmentArgs(
    val vaccine: VaccinationCatalogueItemEntity? = null,
    val isEligible: Boolean = false,
    val isFromTakeAssessment: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both is stored as Parcelable; if it
        // implements neither, nothing is written under "vaccine" and fromBundle later yields null.
        if (Parcelable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
            result.putParcelable("vaccine", this.vaccine as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
            result.putSerializable("vaccine", this.vaccine as Serializable?)
        }
        // Both flags are written even when false, so the key is present and the value read back
        // matches exactly.
        result.putBoolean("isEligible", this.isEligible)
        result.putBoolean("isFromTakeAssessment", this.isFromTakeAssessment)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
            // Same type dispatch as toBundle, so both forms hold the vaccine in the same shape.
            result.set("vaccine", this.vaccine as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
            result.set("vaccine", this.vaccine as Serializable?)
        }
        result.set("isEligible", this.isEligible)
        result.set("isFromTakeAssessment", this.isFromTakeAssessment)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DoctorListFragmentArgs {
            // The class loader must be set before any read, otherwise unmarshalling a Parcelable
            // vaccine can fail to find the entity class.
            bundle.classLoader = DoctorListFragmentArgs::class.java.classLoader
            val __vaccine : VaccinationCatalogueItemEntity?
            if (bundle.containsKey("vaccine")) {
                // Throws only when the key is present and the class implements neither interface;
                // an absent key skips the check and gives null.
                if (Parcelable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java) || Serializable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
                    __vaccine = bundle.get("vaccine") as VaccinationCatalogueItemEntity?
                } else {
                    throw UnsupportedOperationException(VaccinationCatalogueItemEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __vaccine = null
            }
            val __isEligible : Boolean
            if (bundle.containsKey("isEligible")) {
                // getBoolean is used only once containsKey confirms the key, so absence is handled
                // explicitly and maps to false.
                __isEligible = bundle.getBoolean("isEligible")
            } else {
                __isEligible = false
            }
            val __isFromTakeAssessment : Boolean
            if (bundle.containsKey("isFromTakeAssessment")) {
                __isFromTakeAssessment = bundle.getBoolean("isFromTakeAssessment")
            } else {
                __isFromTakeAssessment = false
            }
            return DoctorListFragmentArgs(__vaccine, __isEligible, __isFromTakeAssessment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DoctorListFragmentArgs {
            val __vaccine : VaccinationCatalogueItemEntity?
            if (savedStateHandle.contains("vaccine")) {
                if (Parcelable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java) || Serializable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
                    __vaccine = savedStateHandle.get<VaccinationCatalogueItemEntity?>("vaccine")
                } else {
                    throw UnsupportedOperationException(VaccinationCatalogueItemEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __vaccine = null
            }
            // Declared nullable because the handle can hold an explicit null; for example,
            // "isEligible" stored as null throws below, while a missing key gives false.
            val __isEligible : Boolean?
            if (savedStateHandle.contains("isEligible")) {
                __isEligible = savedStateHandle["isEligible"]
                if (__isEligible == null) {
                    throw IllegalArgumentException("Argument \"isEligible\" of type boolean does not support null values")
                }
            } else {
                __isEligible = false
            }
            val __isFromTakeAssessment : Boolean?
            if (savedStateHandle.contains("isFromTakeAssessment")) {
                // Unlike the Bundle path, a stored null is rejected rather than replaced with the
                // default.
                __isFromTakeAssessment = savedStateHandle["isFromTakeAssessment"]
                if (__isFromTakeAssessment == null) {
                    throw IllegalArgumentException("Argument \"isFromTakeAssessment\" of type boolean does not support null values")
                }
            } else {
                __isFromTakeAssessment = false
            }
            return DoctorListFragmentArgs(__vaccine, __isEligible, __isFromTakeAssessment)
        }
    }
}
