/*
 * Carries the booking screen's navigation arguments, namely the chosen vaccine, the eligibility
 * flag and whether the flow started from the assessment, and converts them to and from a Bundle or
 * a SavedStateHandle under the fixed keys "vaccine", "isEligible" and "isFromTakeAssessment".
 * Writers and readers must agree on these keys. The vaccine is stored as Parcelable or as
 * Serializable depending on which interface its class implements, and that is checked by
 * reflection at run time.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import java.io.Serializable

/**
 * isFromTakeAssessment defaults to false, so only vaccine and isEligible have to be supplied.
 */
data class BookVaccinationFragmentArgs(
  val vaccine: VaccinationCatalogueItemEntity,
  val isEligible: Boolean,
  val isFromTakeAssessment: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable; a class implementing neither throws before anything is written.
    if (Parcelable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
      result.putParcelable("vaccine", this.vaccine as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
      result.putSerializable("vaccine", this.vaccine as Serializable)
    } else {
      throw UnsupportedOperationException(VaccinationCatalogueItemEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isEligible", this.isEligible)
    result.putBoolean("isFromTakeAssessment", this.isFromTakeAssessment)
    return result
  }

  /**
   * Applies the same storage rules as toBundle, writing into a new SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
      result.set("vaccine", this.vaccine as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
      result.set("vaccine", this.vaccine as Serializable)
    } else {
      throw UnsupportedOperationException(VaccinationCatalogueItemEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isEligible", this.isEligible)
    result.set("isFromTakeAssessment", this.isFromTakeAssessment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookVaccinationFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's vaccine class when it is
      // read.
      bundle.classLoader = BookVaccinationFragmentArgs::class.java.classLoader
      val __vaccine : VaccinationCatalogueItemEntity?
      if (bundle.containsKey("vaccine")) {
        if (Parcelable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
          // The stored value is cast to the entity, so a value of another type under "vaccine"
          // fails with a ClassCastException.
          __vaccine = bundle.get("vaccine") as VaccinationCatalogueItemEntity?
        } else {
          throw UnsupportedOperationException(VaccinationCatalogueItemEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__vaccine == null) {
          throw IllegalArgumentException("Argument \"vaccine\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vaccine\" is missing and does not have an android:defaultValue")
      }
      val __isEligible : Boolean
      if (bundle.containsKey("isEligible")) {
        // isEligible is required; a missing key throws instead of falling back to getBoolean's
        // false.
        __isEligible = bundle.getBoolean("isEligible")
      } else {
        throw IllegalArgumentException("Required argument \"isEligible\" is missing and does not have an android:defaultValue")
      }
      val __isFromTakeAssessment : Boolean
      if (bundle.containsKey("isFromTakeAssessment")) {
        __isFromTakeAssessment = bundle.getBoolean("isFromTakeAssessment")
      } else {
        // A missing isFromTakeAssessment key falls back to false, matching the constructor
        // default.
        __isFromTakeAssessment = false
      }
      return BookVaccinationFragmentArgs(__vaccine, __isEligible, __isFromTakeAssessment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookVaccinationFragmentArgs {
      val __vaccine : VaccinationCatalogueItemEntity?
      if (savedStateHandle.contains("vaccine")) {
        if (Parcelable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
          __vaccine = savedStateHandle.get<VaccinationCatalogueItemEntity?>("vaccine")
        } else {
          throw UnsupportedOperationException(VaccinationCatalogueItemEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__vaccine == null) {
          throw IllegalArgumentException("Argument \"vaccine\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vaccine\" is missing and does not have an android:defaultValue")
      }
      val __isEligible : Boolean?
      if (savedStateHandle.contains("isEligible")) {
        __isEligible = savedStateHandle["isEligible"]
        if (__isEligible == null) {
          throw IllegalArgumentException("Argument \"isEligible\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isEligible\" is missing and does not have an android:defaultValue")
      }
      val __isFromTakeAssessment : Boolean?
      if (savedStateHandle.contains("isFromTakeAssessment")) {
        __isFromTakeAssessment = savedStateHandle["isFromTakeAssessment"]
        if (__isFromTakeAssessment == null) {
          throw IllegalArgumentException("Argument \"isFromTakeAssessment\" of type boolean does not support null values")
        }
      } else {
        // Only an absent key gets the default; a present null was already rejected above.
        __isFromTakeAssessment = false
      }
      return BookVaccinationFragmentArgs(__vaccine, __isEligible, __isFromTakeAssessment)
    }
  }
}
