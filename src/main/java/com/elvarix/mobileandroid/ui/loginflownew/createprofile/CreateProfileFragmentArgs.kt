/*
 * Carries the four navigation arguments of the create-profile screen and converts them to and from
 * a Bundle or a SavedStateHandle under the fixed keys "patientProfile", "registerOption",
 * "loginOption" and "isKeepLogin". The writers toBundle and toSavedStateHandle pick Parcelable or
 * Serializable storage per type by reflection on the declared class, and the companion readers
 * fromBundle and fromSavedStateHandle reverse that, so keys and types must match on both sides.
 * Only patientProfile is optional: the readers default it to null when its key is absent, while
 * the other three keys must be present and non-null or reading throws IllegalArgumentException.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.login.login_option.LoginOptionType
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import java.io.Serializable

/**
 * Immutable argument set whose constructor order (registerOption, loginOption, isKeepLogin,
 * patientProfile) is the order both readers pass values in.
 */
data class CreateProfileFragmentArgs(
  val registerOption: RegisterOptionType,
  val loginOption: LoginOptionType,
  val isKeepLogin: Boolean,
  val patientProfile: PatientProfileUI? = null
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call; the isAssignableFrom tests look at the declared classes,
   * not the runtime values, so in a given build each field always takes the same branch.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // patientProfile has no else branch: if PatientProfileUI were neither Parcelable nor
    // Serializable the key would simply be left out, and fromBundle would then read it as null. A
    // null profile is still written, as a null entry under the key.
    if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
      result.putParcelable("patientProfile", this.patientProfile as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
      result.putSerializable("patientProfile", this.patientProfile as Serializable?)
    }
    // The first matching branch wins, so a type that is both Parcelable and Serializable is stored
    // as Parcelable; an enum that implements neither interface itself still lands in the
    // Serializable branch, because every Kotlin enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
      result.putParcelable("registerOption", this.registerOption as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
      result.putSerializable("registerOption", this.registerOption as Serializable)
    } else {
      throw UnsupportedOperationException(RegisterOptionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LoginOptionType::class.java)) {
      result.putParcelable("loginOption", this.loginOption as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoginOptionType::class.java)) {
      result.putSerializable("loginOption", this.loginOption as Serializable)
    } else {
      throw UnsupportedOperationException(LoginOptionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The Boolean needs no type check; the order of puts does not matter to the readers, which
    // look values up by key.
    result.putBoolean("isKeepLogin", this.isKeepLogin)
    return result
  }

  /**
   * Same keys and branch layout as toBundle, but values go through SavedStateHandle.set, so
   * fromSavedStateHandle must read back with these same keys.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
      result.set("patientProfile", this.patientProfile as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
      result.set("patientProfile", this.patientProfile as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
      result.set("registerOption", this.registerOption as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
      result.set("registerOption", this.registerOption as Serializable)
    } else {
      throw UnsupportedOperationException(RegisterOptionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LoginOptionType::class.java)) {
      result.set("loginOption", this.loginOption as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoginOptionType::class.java)) {
      result.set("loginOption", this.loginOption as Serializable)
    } else {
      throw UnsupportedOperationException(LoginOptionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored here as a boxed value, which is why fromSavedStateHandle has to check it for null
    // while fromBundle does not.
    result.set("isKeepLogin", this.isKeepLogin)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress(
      "DEPRECATION",
      "UNCHECKED_CAST"
    )
    fun fromBundle(bundle: Bundle): CreateProfileFragmentArgs {
      // Sets the class loader before any read so that Parcelable or Serializable values of app
      // classes can be resolved when unmarshalled.
      bundle.setClassLoader(CreateProfileFragmentArgs::class.java.classLoader)
      val __patientProfile : PatientProfileUI?
      if (bundle.containsKey("patientProfile")) {
        // Unlike toBundle, a present profile key whose type is neither Parcelable nor Serializable
        // throws here instead of being skipped.
        if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
          __patientProfile = bundle.get("patientProfile") as PatientProfileUI?
        } else {
          throw UnsupportedOperationException(PatientProfileUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is the only defaulted case; a key present with a null value also yields
        // null through the nullable cast above.
        __patientProfile = null
      }
      // Checks run in the order patientProfile, registerOption, loginOption, isKeepLogin, so the
      // first missing or null required argument is the one reported; for example, a Bundle holding
      // only isKeepLogin fails on registerOption.
      if (!bundle.containsKey("registerOption")) {
        throw IllegalArgumentException("Required argument \"registerOption\" is missing and does not have an android:defaultValue")
      }
      val __registerOption : RegisterOptionType?
      if (Parcelable::class.java.isAssignableFrom(RegisterOptionType::class.java) ||
          Serializable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
        __registerOption = bundle.get("registerOption") as RegisterOptionType?
      } else {
        throw UnsupportedOperationException(RegisterOptionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // containsKey alone is not enough, because a key stored with a null value passes it, so null
      // is rejected separately for the non-null property.
      if (__registerOption == null) {
        throw IllegalArgumentException("Argument \"registerOption\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("loginOption")) {
        throw IllegalArgumentException("Required argument \"loginOption\" is missing and does not have an android:defaultValue")
      }
      val __loginOption : LoginOptionType?
      if (Parcelable::class.java.isAssignableFrom(LoginOptionType::class.java) ||
          Serializable::class.java.isAssignableFrom(LoginOptionType::class.java)) {
        __loginOption = bundle.get("loginOption") as LoginOptionType?
      } else {
        throw UnsupportedOperationException(LoginOptionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__loginOption == null) {
        throw IllegalArgumentException("Argument \"loginOption\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("isKeepLogin")) {
        throw IllegalArgumentException("Required argument \"isKeepLogin\" is missing and does not have an android:defaultValue")
      }
      // getBoolean would return false for a missing key, so the containsKey check above is what
      // turns a missing flag into an error instead of a silent false.
      val __isKeepLogin = bundle.getBoolean("isKeepLogin")
      return CreateProfileFragmentArgs(__registerOption, __loginOption, __isKeepLogin,
          __patientProfile)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateProfileFragmentArgs {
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
      if (!savedStateHandle.contains("registerOption")) {
        throw IllegalArgumentException("Required argument \"registerOption\" is missing and does not have an android:defaultValue")
      }
      val __registerOption : RegisterOptionType?
      if (Parcelable::class.java.isAssignableFrom(RegisterOptionType::class.java) ||
          Serializable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
        __registerOption = savedStateHandle.get<RegisterOptionType?>("registerOption")
      } else {
        throw UnsupportedOperationException(RegisterOptionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__registerOption == null) {
        throw IllegalArgumentException("Argument \"registerOption\" is marked as non-null but was passed a null value")
      }
      if (!savedStateHandle.contains("loginOption")) {
        throw IllegalArgumentException("Required argument \"loginOption\" is missing and does not have an android:defaultValue")
      }
      val __loginOption : LoginOptionType?
      if (Parcelable::class.java.isAssignableFrom(LoginOptionType::class.java) ||
          Serializable::class.java.isAssignableFrom(LoginOptionType::class.java)) {
        __loginOption = savedStateHandle.get<LoginOptionType?>("loginOption")
      } else {
        throw UnsupportedOperationException(LoginOptionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__loginOption == null) {
        throw IllegalArgumentException("Argument \"loginOption\" is marked as non-null but was passed a null value")
      }
      if (!savedStateHandle.contains("isKeepLogin")) {
        throw IllegalArgumentException("Required argument \"isKeepLogin\" is missing and does not have an android:defaultValue")
      }
      // get<Boolean> returns a nullable boxed value, so unlike getBoolean a stored null is caught
      // and rejected below.
      val __isKeepLogin = savedStateHandle.get<Boolean>("isKeepLogin")
      if (__isKeepLogin == null) {
        throw IllegalArgumentException("Argument \"isKeepLogin\" of type boolean does not support null values")
      }
      return CreateProfileFragmentArgs(__registerOption, __loginOption, __isKeepLogin,
          __patientProfile)
    }
  }
}
