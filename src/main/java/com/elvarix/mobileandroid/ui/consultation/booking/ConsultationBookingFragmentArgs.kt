/*
 * Holds the optional location navigation argument for the booking screen and converts it to and
 * from a Bundle or SavedStateHandle under the key "location". Writes pick Parcelable first, then
 * Serializable, by checking the declared class; if it is neither, nothing is stored. Reads give
 * null when the key is absent and throw UnsupportedOperationException when the class is neither.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation
import java.io.Serializable

data class ConsultationBookingFragmentArgs(
  val location: ConsultationUserLocation? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the value, so a null location is still written under the key
    // and reads back as null.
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
    if (Parcelable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
      result.set("location", this.location as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
      result.set("location", this.location as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): ConsultationBookingFragmentArgs {
      // Setting the class loader lets unparceling find the location class.
      bundle.classLoader = ConsultationBookingFragmentArgs::class.java.classLoader
      val __location : ConsultationUserLocation?
      if (bundle.containsKey("location")) {
        if (Parcelable::class.java.isAssignableFrom(ConsultationUserLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
          // The untyped get is cast to the nullable type, so a stored null passes through.
          __location = bundle.get("location") as ConsultationUserLocation?
        } else {
          throw UnsupportedOperationException(ConsultationUserLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key gives the same null as the constructor default.
        __location = null
      }
      return ConsultationBookingFragmentArgs(__location)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ConsultationBookingFragmentArgs {
      val __location : ConsultationUserLocation?
      if (savedStateHandle.contains("location")) {
        if (Parcelable::class.java.isAssignableFrom(ConsultationUserLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
          // Same rules as fromBundle, but no class loader is set here.
          __location = savedStateHandle.get<ConsultationUserLocation?>("location")
        } else {
          throw UnsupportedOperationException(ConsultationUserLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __location = null
      }
      return ConsultationBookingFragmentArgs(__location)
    }
  }
}
