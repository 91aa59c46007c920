/*
 * Carries a required doctor id and an optional user location between navigation destinations, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "doctorId" and
 * "location". The writers choose Parcelable or Serializable storage for the location by checking
 * at run time which interface ConsultationUserLocation implements. The readers use the same keys
 * in reverse. Reading fails with IllegalArgumentException when doctorId is absent or null, while
 * an absent location becomes null.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation

import java.io.Serializable

data class ConsultationDoctorDetailFragmentArgs(
  public val doctorId: String,
  public val location: ConsultationUserLocation? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("doctorId", this.doctorId)
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // If it implements neither, the key is left out and fromBundle later reads the location as
    // null.
    if (Parcelable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
      result.putParcelable("location", this.location as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
      result.putSerializable("location", this.location as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys, so fromSavedStateHandle can read the result back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("doctorId", this.doctorId)
    if (Parcelable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
      result.set("location", this.location as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
      result.set("location", this.location as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ConsultationDoctorDetailFragmentArgs {
      // Sets the class loader so that custom Parcelable values in the bundle can be unmarshalled
      // with this app's classes.
      bundle.setClassLoader(ConsultationDoctorDetailFragmentArgs::class.java.getClassLoader())
      val __doctorId : String?
      if (bundle.containsKey("doctorId")) {
        __doctorId = bundle.getString("doctorId")
        // A key that is present but holds null is rejected separately from a missing key.
        if (__doctorId == null) {
          throw IllegalArgumentException("Argument \"doctorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"doctorId\" is missing and does not have an android:defaultValue")
      }
      val __location : ConsultationUserLocation?
      if (bundle.containsKey("location")) {
        // This check throws only when the key exists, so an unsupported location type causes no
        // failure while the key stays absent.
        if (Parcelable::class.java.isAssignableFrom(ConsultationUserLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
          // A null value passes the cast and becomes a null location. A non-null value of another
          // type fails the cast with ClassCastException.
          __location = bundle.get("location") as ConsultationUserLocation?
        } else {
          throw UnsupportedOperationException(ConsultationUserLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __location = null
      }
      return ConsultationDoctorDetailFragmentArgs(__doctorId, __location)
    }

    /**
     * Follows the same rules as fromBundle, with the same key names and the same exceptions for a
     * missing or null doctorId.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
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
          throw UnsupportedOperationException(ConsultationUserLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __location = null
      }
      return ConsultationDoctorDetailFragmentArgs(__doctorId, __location)
    }
  }
}
