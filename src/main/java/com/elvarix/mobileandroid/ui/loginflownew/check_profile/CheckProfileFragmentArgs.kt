/*
 * Converts one optional patient profile between this args class and a Bundle or a
 * SavedStateHandle, always under the key "patientProfile". That key is not the PATIENT_PROFILE key
 * written by CheckProfileFragment.getBundle. Writing picks the Parcelable or Serializable form
 * from the type of PatientProfileUI. Reading gives a null profile when the key is absent.
 */
package com.elvarix.mobileandroid.ui.loginflownew.check_profile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CheckProfileFragmentArgs(
  val patientProfile: PatientProfileUI? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both is stored as Parcelable. If it
    // implements neither, nothing is written and the bundle stays empty.
    if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
      result.putParcelable("patientProfile", this.patientProfile as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
      result.putSerializable("patientProfile", this.patientProfile as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
      result.set("patientProfile", this.patientProfile as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
      result.set("patientProfile", this.patientProfile as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CheckProfileFragmentArgs {
      // The class loader is set so that the app's own Parcelable class can be unmarshalled from
      // the bundle.
      bundle.setClassLoader(CheckProfileFragmentArgs::class.java.classLoader)
      val __patientProfile : PatientProfileUI?
      if (bundle.containsKey("patientProfile")) {
        if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
          // A stored value of another type fails this cast with a ClassCastException.
          __patientProfile = bundle.get("patientProfile") as PatientProfileUI?
        } else {
          // This is reached only when the key is present and PatientProfileUI is neither
          // Parcelable nor Serializable.
          throw UnsupportedOperationException(PatientProfileUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __patientProfile = null
      }
      return CheckProfileFragmentArgs(__patientProfile)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckProfileFragmentArgs {
      val __patientProfile : PatientProfileUI?
      if (savedStateHandle.contains("patientProfile")) {
        if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
          __patientProfile = savedStateHandle.get<PatientProfileUI?>("patientProfile")
        } else {
          throw UnsupportedOperationException(PatientProfileUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __patientProfile = null
      }
      return CheckProfileFragmentArgs(__patientProfile)
    }
  }
}
