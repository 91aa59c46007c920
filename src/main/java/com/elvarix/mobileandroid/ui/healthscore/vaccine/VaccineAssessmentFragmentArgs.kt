/*
 * Holds the three navigation arguments of the vaccine assessment screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "vaccine", "isEligible" and
 * "isFromTakeAssessment". toBundle and toSavedStateHandle write these keys, and fromBundle and
 * fromSavedStateHandle read them back, so the key strings must match on both sides. The vaccine
 * entity is stored as Parcelable when its class implements that interface and as Serializable
 * otherwise. Each path throws UnsupportedOperationException if the class is neither. Both readers
 * require "vaccine" and "isEligible", while a missing "isFromTakeAssessment" falls back to false.
 */
package com.elvarix.mobileandroid.ui.healthscore.vaccine

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Callers must supply vaccine and isEligible, while isFromTakeAssessment defaults to false, which
 * matches the fallback used by both readers.
 */
data class VaccineAssessmentFragmentArgs(
  val vaccine: VaccinationCatalogueItemEntity,
  val isEligible: Boolean,
  val isFromTakeAssessment: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check tests the class rather than the instance, so every call takes the same branch.
    // Parcelable is tested first, so a class that implements both interfaces is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
      result.putParcelable("vaccine", this.vaccine as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
      result.putSerializable("vaccine", this.vaccine as Serializable)
    } else {
      throw UnsupportedOperationException(VaccinationCatalogueItemEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isEligible", this.isEligible)
    result.putBoolean("isFromTakeAssessment", this.isFromTakeAssessment)
    return result
  }

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle with set, so the result can seed saved
   * state under the same keys.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
      result.set("vaccine", this.vaccine as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
      result.set("vaccine", this.vaccine as Serializable)
    } else {
      throw UnsupportedOperationException(VaccinationCatalogueItemEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isEligible", this.isEligible)
    result.set("isFromTakeAssessment", this.isFromTakeAssessment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VaccineAssessmentFragmentArgs {
      // The class loader is set before any read so that a Parcelable vaccine can be unmarshalled
      // with this app's classes.
      bundle.classLoader = VaccineAssessmentFragmentArgs::class.java.classLoader
      val __vaccine : VaccinationCatalogueItemEntity?
      if (bundle.containsKey("vaccine")) {
        if (Parcelable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
          // bundle.get returns the raw stored value, and the cast throws ClassCastException if the
          // key holds a value of another type.
          __vaccine = bundle.get("vaccine") as VaccinationCatalogueItemEntity?
        } else {
          throw UnsupportedOperationException(VaccinationCatalogueItemEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so the
        // constructor always receives a non-null vaccine.
        if (__vaccine == null) {
          throw IllegalArgumentException("Argument \"vaccine\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vaccine\" is missing and does not have an android:defaultValue")
      }
      val __isEligible : Boolean
      if (bundle.containsKey("isEligible")) {
        // containsKey is checked first because getBoolean alone returns false for a missing key,
        // which would hide an absent required argument.
        __isEligible = bundle.getBoolean("isEligible")
      } else {
        throw IllegalArgumentException("Required argument \"isEligible\" is missing and does not have an android:defaultValue")
      }
      val __isFromTakeAssessment : Boolean
      if (bundle.containsKey("isFromTakeAssessment")) {
        __isFromTakeAssessment = bundle.getBoolean("isFromTakeAssessment")
      } else {
        __isFromTakeAssessment = false
      }
      return VaccineAssessmentFragmentArgs(__vaccine, __isEligible, __isFromTakeAssessment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VaccineAssessmentFragmentArgs {
      val __vaccine : VaccinationCatalogueItemEntity?
      if (savedStateHandle.contains("vaccine")) {
        if (Parcelable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
          __vaccine = savedStateHandle.get<VaccinationCatalogueItemEntity?>("vaccine")
        } else {
          throw UnsupportedOperationException(VaccinationCatalogueItemEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__vaccine == null) {
          throw IllegalArgumentException("Argument \"vaccine\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vaccine\" is missing and does not have an android:defaultValue")
      }
      val __isEligible : Boolean?
      if (savedStateHandle.contains("isEligible")) {
        // The handle holds a boxed Boolean, so the key can be present with a null value. In that
        // case this method throws IllegalArgumentException instead of treating null as false.
        __isEligible = savedStateHandle.get<Boolean?>("isEligible")
        if (__isEligible == null) {
          throw IllegalArgumentException("Argument \"isEligible\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isEligible\" is missing and does not have an android:defaultValue")
      }
      val __isFromTakeAssessment : Boolean?
      if (savedStateHandle.contains("isFromTakeAssessment")) {
        __isFromTakeAssessment = savedStateHandle.get<Boolean?>("isFromTakeAssessment")
        // Only an absent key defaults to false. A key that is present but null throws, as it does
        // for isEligible.
        if (__isFromTakeAssessment == null) {
          throw IllegalArgumentException("Argument \"isFromTakeAssessment\" of type boolean does not support null values")
        }
      } else {
        __isFromTakeAssessment = false
      }
      return VaccineAssessmentFragmentArgs(__vaccine, __isEligible, __isFromTakeAssessment)
    }
  }
}
