/*
 * Holds the clinic details screen's navigation arguments and converts them to and from a Bundle or
 * SavedStateHandle under the keys clinicId, clinicDistance and isHomeServiceAvailable. Both
 * readers require every key and throw IllegalArgumentException when a key is missing or its value
 * is null. A round trip through either matching writer therefore restores an equal instance.
 */
package com.elvarix.mobileandroid.ui.clinics.details

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClinicDetailsFragmentArgs(
  val clinicId: String,
  val clinicDistance: String,
  val isHomeServiceAvailable: Boolean
) : NavArgs {
  /**
   * Writes all three values under the same keys that fromBundle reads.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("clinicId", this.clinicId)
    result.putString("clinicDistance", this.clinicDistance)
    result.putBoolean("isHomeServiceAvailable", this.isHomeServiceAvailable)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("clinicId", this.clinicId)
    result.set("clinicDistance", this.clinicDistance)
    result.set("isHomeServiceAvailable", this.isHomeServiceAvailable)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClinicDetailsFragmentArgs {
      // The class loader is set before any read, as a Bundle needs in order to unparcel custom
      // types it may hold.
      bundle.setClassLoader(ClinicDetailsFragmentArgs::class.java.classLoader)
      val __clinicId : String?
      if (bundle.containsKey("clinicId")) {
        __clinicId = bundle.getString("clinicId")
        if (__clinicId == null) {
          throw IllegalArgumentException("Argument \"clinicId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"clinicId\" is missing and does not have an android:defaultValue")
      }
      val __clinicDistance : String?
      if (bundle.containsKey("clinicDistance")) {
        __clinicDistance = bundle.getString("clinicDistance")
        if (__clinicDistance == null) {
          throw IllegalArgumentException("Argument \"clinicDistance\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"clinicDistance\" is missing and does not have an android:defaultValue")
      }
      // There is no null check here because getBoolean returns a primitive, so only a missing key
      // is rejected.
      val __isHomeServiceAvailable : Boolean
      if (bundle.containsKey("isHomeServiceAvailable")) {
        __isHomeServiceAvailable = bundle.getBoolean("isHomeServiceAvailable")
      } else {
        throw IllegalArgumentException("Required argument \"isHomeServiceAvailable\" is missing and does not have an android:defaultValue")
      }
      return ClinicDetailsFragmentArgs(__clinicId, __clinicDistance, __isHomeServiceAvailable)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClinicDetailsFragmentArgs {
      val __clinicId : String?
      if (savedStateHandle.contains("clinicId")) {
        __clinicId = savedStateHandle["clinicId"]
        if (__clinicId == null) {
          throw IllegalArgumentException("Argument \"clinicId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"clinicId\" is missing and does not have an android:defaultValue")
      }
      val __clinicDistance : String?
      if (savedStateHandle.contains("clinicDistance")) {
        __clinicDistance = savedStateHandle["clinicDistance"]
        if (__clinicDistance == null) {
          throw IllegalArgumentException("Argument \"clinicDistance\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"clinicDistance\" is missing and does not have an android:defaultValue")
      }
      // A SavedStateHandle hands back boxed values, so the Boolean is read as nullable and a null
      // value is rejected separately from a missing key.
      val __isHomeServiceAvailable : Boolean?
      if (savedStateHandle.contains("isHomeServiceAvailable")) {
        __isHomeServiceAvailable = savedStateHandle["isHomeServiceAvailable"]
        if (__isHomeServiceAvailable == null) {
          throw IllegalArgumentException("Argument \"isHomeServiceAvailable\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isHomeServiceAvailable\" is missing and does not have an android:defaultValue")
      }
      return ClinicDetailsFragmentArgs(__clinicId, __clinicDistance, __isHomeServiceAvailable)
    }
  }
}
