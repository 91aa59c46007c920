/*
 * Converts the OTP screen's navigation arguments between a typed value and the two Android
 * containers that carry them, a Bundle and a SavedStateHandle. The instance methods write each
 * argument under a fixed string key, and the companion factories read the same keys back, so
 * renaming a key on one side breaks the round trip. For the three object-typed arguments, the
 * container call is chosen by asking whether the declared class implements Parcelable or
 * Serializable. Three arguments are required and make the readers throw when absent; only
 * patientProfile is optional and falls back to null.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.domain.otp.OTPIdentifierType
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import java.io.Serializable

/**
 * registerOption, otpIdentifierType and isKeepLogin have no default, so every caller must supply
 * them, while patientProfile defaults to null.
 */
data class InputOTPFragmentArgs(
    val registerOption: RegisterOptionType,
    val otpIdentifierType: OTPIdentifierType,
    val isKeepLogin: Boolean,
    val patientProfile: PatientProfileUI? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the stored value, so the same branch is taken
        // on every call; with no else branch, a PatientProfileUI that is neither Parcelable nor
        // Serializable leaves the key unwritten, and fromBundle then yields null.
        if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
            // A null profile is still written under the key, so containsKey is true afterwards;
            // for example, args with patientProfile = null go out as an explicit null, and
            // fromBundle reads that null back unchanged.
            result.putParcelable("patientProfile", this.patientProfile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
            result.putSerializable("patientProfile", this.patientProfile as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
            result.putParcelable("registerOption", this.registerOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
            result.putSerializable("registerOption", this.registerOption as Serializable)
        } else {
            // Required arguments get an else that throws, so an unsupported type fails at the
            // first conversion instead of producing a Bundle the reader would reject.
            throw UnsupportedOperationException(RegisterOptionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OTPIdentifierType::class.java)) {
            result.putParcelable("otpIdentifierType", this.otpIdentifierType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OTPIdentifierType::class.java)) {
            result.putSerializable("otpIdentifierType", this.otpIdentifierType as Serializable)
        } else {
            throw UnsupportedOperationException(OTPIdentifierType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // fromBundle reads this with getBoolean only after checking the key, because getBoolean
        // alone would return false for a missing key.
        result.putBoolean("isKeepLogin", this.isKeepLogin)
        return result
    }

    /**
     * Mirrors toBundle key for key and branch for branch, so a change to one writer has to be
     * repeated in the other to keep both readers consistent.
     */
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
            throw UnsupportedOperationException(RegisterOptionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OTPIdentifierType::class.java)) {
            result.set("otpIdentifierType", this.otpIdentifierType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OTPIdentifierType::class.java)) {
            result.set("otpIdentifierType", this.otpIdentifierType as Serializable)
        } else {
            throw UnsupportedOperationException(OTPIdentifierType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // fromSavedStateHandle reads this back as a nullable value and throws if the key holds
        // null.
        result.set("isKeepLogin", this.isKeepLogin)
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle, checking presence first and nullness second, so a
         * missing required key and a key explicitly holding null raise different
         * IllegalArgumentException messages.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputOTPFragmentArgs {
            val __patientProfile: PatientProfileUI?
            val __registerOption: RegisterOptionType
            val __otpIdentifierType: OTPIdentifierType
            val __isKeepLogin: Boolean
            // Must run before the first get, so that Parcelable values of app classes are
            // unmarshalled with this class's loader.
            bundle.setClassLoader(InputOTPFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("patientProfile")) {
                // Either interface is accepted in one check because Bundle.get returns whatever
                // was stored; only the cast to PatientProfileUI remains, and a value of another
                // type would make that cast throw ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java) ||
                    Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)
                ) {
                    __patientProfile = bundle.get("patientProfile") as PatientProfileUI?
                } else {
                    throw UnsupportedOperationException(PatientProfileUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key is the only way the optional profile is skipped without error.
                __patientProfile = null
            }
            if (bundle.containsKey("registerOption")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterOptionType::class.java) ||
                    Serializable::class.java.isAssignableFrom(RegisterOptionType::class.java)
                ) {
                    // The cast goes to the nullable type first, so a stored null reaches the elvis
                    // and becomes this IllegalArgumentException rather than a failed cast to a
                    // non-null type.
                    __registerOption =
                        bundle.get("registerOption") as RegisterOptionType?
                            ?: throw IllegalArgumentException("Argument \"registerOption\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(RegisterOptionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // With no fallback, a Bundle built without registerOption stops here before the
                // later keys are examined.
                throw IllegalArgumentException("Required argument \"registerOption\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("otpIdentifierType")) {
                if (Parcelable::class.java.isAssignableFrom(OTPIdentifierType::class.java) ||
                    Serializable::class.java.isAssignableFrom(OTPIdentifierType::class.java)
                ) {
                    __otpIdentifierType =
                        bundle.get("otpIdentifierType") as OTPIdentifierType?
                            ?: throw IllegalArgumentException("Argument \"otpIdentifierType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(OTPIdentifierType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otpIdentifierType\" is missing and does not have an android:defaultValue")
            }
            // Only presence is checked, because getBoolean returns false when the stored value is
            // null or not a Boolean, so such values quietly become false.
            if (bundle.containsKey("isKeepLogin")) {
                __isKeepLogin = bundle.getBoolean("isKeepLogin")
            } else {
                throw IllegalArgumentException("Required argument \"isKeepLogin\" is missing and does not have an android:defaultValue")
            }
            return InputOTPFragmentArgs(
                registerOption = __registerOption,
                otpIdentifierType = __otpIdentifierType,
                isKeepLogin = __isKeepLogin,
                patientProfile = __patientProfile,
            )
        }

        /**
         * Same contract and key order as fromBundle, but against a SavedStateHandle, so no class
         * loader step is needed.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InputOTPFragmentArgs {
            val __patientProfile: PatientProfileUI?
            if (savedStateHandle.contains("patientProfile")) {
                if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java) ||
                    Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)
                ) {
                    // The generic get takes its type from the declared variable, so no explicit
                    // cast is written here.
                    __patientProfile = savedStateHandle["patientProfile"]
                } else {
                    throw UnsupportedOperationException(PatientProfileUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __patientProfile = null
            }
            val __registerOption: RegisterOptionType
            if (savedStateHandle.contains("registerOption")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterOptionType::class.java) ||
                    Serializable::class.java.isAssignableFrom(RegisterOptionType::class.java)
                ) {
                    __registerOption =
                        savedStateHandle["registerOption"]
                            ?: throw IllegalArgumentException("Argument \"registerOption\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(RegisterOptionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registerOption\" is missing and does not have an android:defaultValue")
            }
            val __otpIdentifierType: OTPIdentifierType
            if (savedStateHandle.contains("otpIdentifierType")) {
                if (Parcelable::class.java.isAssignableFrom(OTPIdentifierType::class.java) ||
                    Serializable::class.java.isAssignableFrom(OTPIdentifierType::class.java)
                ) {
                    __otpIdentifierType =
                        savedStateHandle["otpIdentifierType"]
                            ?: throw IllegalArgumentException("Argument \"otpIdentifierType\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(OTPIdentifierType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otpIdentifierType\" is missing and does not have an android:defaultValue")
            }
            val __isKeepLogin: Boolean
            if (savedStateHandle.contains("isKeepLogin")) {
                // A handle key can hold null, so a present but null isKeepLogin throws here
                // instead of turning into false as it would through getBoolean in fromBundle.
                __isKeepLogin =
                    savedStateHandle["isKeepLogin"]
                        ?: throw IllegalArgumentException("Argument \"isKeepLogin\" of type boolean does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"isKeepLogin\" is missing and does not have an android:defaultValue")
            }
            // Named arguments keep the mapping explicit, so reordering constructor parameters
            // cannot swap values; by this point every field has been assigned or the method has
            // already thrown.
            return InputOTPFragmentArgs(
                registerOption = __registerOption,
                otpIdentifierType = __otpIdentifierType,
                isKeepLogin = __isKeepLogin,
                patientProfile = __patientProfile,
            )
        }
    }
}
