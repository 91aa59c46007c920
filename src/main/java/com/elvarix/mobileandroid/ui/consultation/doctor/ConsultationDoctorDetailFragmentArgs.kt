/*
 * Carries the arguments of the doctor detail destination, a required doctorId and an optional
 * location, and converts them to and from a Bundle or a SavedStateHandle under the keys "doctorId"
 * and "location". The write and read methods use the same keys and the same
 * Parcelable-then-Serializable check on ConsultationUserLocation, so a value written by one side
 * reads back on the other.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation
import java.io.Serializable

data class ConsultationDoctorDetailFragmentArgs(
    val doctorId: String,
    val location: ConsultationUserLocation? = null
) : NavArgs {
  /**
   * The cast may name an interface ConsultationUserLocation does not declare, and the
   * isAssignableFrom check runs only the branch whose cast fits.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("doctorId", this.doctorId)
    // Parcelable is chosen when the type is both, and if it is neither, no "location" entry is
    // written, so a later read gives null.
    if (Parcelable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
      result.putParcelable("location", this.location as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
      result.putSerializable("location", this.location as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("doctorId", this.doctorId)
    if (Parcelable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
      result.set("location", this.location as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
      result.set("location", this.location as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConsultationDoctorDetailFragmentArgs {
      // Points the bundle at the app class loader so a parcelable location can be unmarshalled
      // with the app's classes.
      bundle.classLoader = ConsultationDoctorDetailFragmentArgs::class.java.classLoader
      val __doctorId : String?
      if (bundle.containsKey("doctorId")) {
        __doctorId = bundle.getString("doctorId")
        if (__doctorId == null) {
          throw IllegalArgumentException("Argument \"doctorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"doctorId\" is missing and does not have an android:defaultValue")
      }
      val __location : ConsultationUserLocation?
      if (bundle.containsKey("location")) {
        if (Parcelable::class.java.isAssignableFrom(ConsultationUserLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
          // A stored null casts to null, so an explicit null location is accepted.
          __location = bundle.get("location") as ConsultationUserLocation?
        } else {
          throw UnsupportedOperationException(ConsultationUserLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __location = null
      }
      return ConsultationDoctorDetailFragmentArgs(__doctorId, __location)
    }

    /**
     * Applies the same required and optional rules as fromBundle, reading the values through the
     * handle instead.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ConsultationDoctorDetailFragmentArgs {
      val __doctorId : String?
      if (savedStateHandle.contains("doctorId")) {
        __doctorId = savedStateHandle["doctorId"]
        if (__doctorId == null) {
          throw IllegalArgumentException("Argument \"doctorId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"doctorId\" is missing and does not have an android:defaultValue")
      }
      val __location : ConsultationUserLocation?
      if (savedStateHandle.contains("location")) {
        if (Parcelable::class.java.isAssignableFrom(ConsultationUserLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
          __location = savedStateHandle["location"]
        } else {
          throw UnsupportedOperationException(ConsultationUserLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __location = null
      }
      return ConsultationDoctorDetailFragmentArgs(__doctorId, __location)
    }
  }
}
