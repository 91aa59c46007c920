/*
 * Carries the three navigation arguments for the phone-number OTP input screen and converts them
 * to and from a Bundle or a SavedStateHandle under the fixed keys "registerOption", "isKeepLogin"
 * and "patientProfile". Each writer is paired with a reader that expects the same keys, so a key
 * renamed in one place must be renamed in its partner too. The readers require registerOption and
 * isKeepLogin to be present and non-null, while a missing patientProfile comes back as null. For
 * the two object arguments, the storage call is chosen at runtime by checking whether the class is
 * Parcelable or Serializable.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import java.io.Serializable

/**
 * patientProfile defaults to null, so callers supply only the two required values; it is the only
 * argument the readers treat as optional.
 */
data class InputPhoneNumberOTPFragmentArgs(
    val registerOption: RegisterOptionType,
    val isKeepLogin: Boolean,
    val patientProfile: PatientProfileUI? = null
) : NavArgs {
    /**
     * Builds a fresh Bundle. Parcelable is tested before Serializable, so a type implementing both
     * is written with putParcelable. If PatientProfileUI implements neither, the profile key is
     * not written at all and fromBundle reads it back as null, whereas the same case for
     * RegisterOptionType throws.
     */
    @Suppress("CHECKRESULT")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
            // A null profile is still stored under its key, so fromBundle finds the key present
            // and reads back null.
            result.putParcelable("patientProfile", this.patientProfile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
            result.putSerializable("patientProfile", this.patientProfile as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
            result.putParcelable("registerOption", this.registerOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
            result.putSerializable("registerOption", this.registerOption as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterOptionType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // fromBundle rejects a bundle without this key, so it is always written.
        result.putBoolean("isKeepLogin", this.isKeepLogin)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and branch order, but writes into a new SavedStateHandle
     * so that fromSavedStateHandle can read the values back.
     */
    @Suppress("CHECKRESULT")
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
        // The Boolean is stored boxed, which is why fromSavedStateHandle checks it for null.
        result.set("isKeepLogin", this.isKeepLogin)
        return result
    }

    companion object {
        /**
         * Checks run in the order profile, registerOption, isKeepLogin, and the first failed check
         * throws. For example, a bundle missing both required keys reports only registerOption.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputPhoneNumberOTPFragmentArgs {
            // The class loader is set before any get, so the bundle can unparcel the app's own
            // Parcelable classes.
            bundle.classLoader = InputPhoneNumberOTPFragmentArgs::class.java.classLoader
            val __patientProfile : PatientProfileUI?
            if (bundle.containsKey("patientProfile")) {
                // This type check only decides whether the read is allowed. bundle.get returns the
                // stored object, and the nullable cast lets a stored null through.
                if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java) ||
                        Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
                    __patientProfile = bundle.get("patientProfile") as PatientProfileUI?
                } else {
                    throw UnsupportedOperationException(PatientProfileUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __patientProfile = null
            }
            // Presence and nullness are checked separately. A key that is present but holds null
            // passes here and then fails at the null check below.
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
            if (__registerOption == null) {
                throw IllegalArgumentException("Argument \"registerOption\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("isKeepLogin")) {
                throw IllegalArgumentException("Required argument \"isKeepLogin\" is missing and does not have an android:defaultValue")
            }
            // getBoolean returns false for a missing key, so without the presence check above, a
            // missing flag would silently read as false.
            val __isKeepLogin : Boolean = bundle.getBoolean("isKeepLogin")
            return InputPhoneNumberOTPFragmentArgs(__registerOption, __isKeepLogin, __patientProfile)
        }

        /**
         * Applies the same checks as fromBundle, but reads from a SavedStateHandle. Because get
         * returns a boxed Boolean there, it adds a null check for isKeepLogin.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InputPhoneNumberOTPFragmentArgs {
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
            if (!savedStateHandle.contains("isKeepLogin")) {
                throw IllegalArgumentException("Required argument \"isKeepLogin\" is missing and does not have an android:defaultValue")
            }
            // A present key can still hold null, for example after set("isKeepLogin", null), so
            // the value is checked before it is unboxed.
            val __isKeepLogin : Boolean? = savedStateHandle.get<Boolean?>("isKeepLogin")
            if (__isKeepLogin == null) {
                throw IllegalArgumentException("Argument \"isKeepLogin\" of type boolean does not support null values")
            }
            return InputPhoneNumberOTPFragmentArgs(__registerOption, __isKeepLogin, __patientProfile)
        }
    }
}
