/*
 * Carries the create-account screen's navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle. The writers store each value under the key "registerOption" or
 * "patientProfile", and the readers look up those same keys, so renaming a key on one side alone
 * breaks the round trip. The writers choose the Parcelable or the Serializable form by checking at
 * runtime which interface each type implements. The readers return null for a missing
 * patientProfile but throw when registerOption is missing or null.
 */
package com.elvarix.mobileandroid.ui.loginflownew.register

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Instances are built by fromBundle or fromSavedStateHandle, or directly by the caller. As a data
 * class, equality and copy cover both properties.
 */
data class CreateAccountNewFragmentArgs(
    val registerOption: RegisterOptionType,
    val patientProfile: PatientProfileUI? = null
) : NavArgs {
    /**
     * Writes patientProfile before registerOption. A null patientProfile is still stored under its
     * key, and fromBundle then reads it back as null. If PatientProfileUI implements neither
     * interface, that key is skipped silently, whereas an unsupported RegisterOptionType throws.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // This checks the class, not the value, so the same branch is taken on every call whatever
        // patientProfile holds.
        if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
            result.putParcelable("patientProfile", this.patientProfile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
            result.putSerializable("patientProfile", this.patientProfile as Serializable?)
        }
        // Java enums implement Serializable, so an enum RegisterOptionType would reach the
        // putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
            result.putParcelable("registerOption", this.registerOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
            result.putSerializable("registerOption", this.registerOption as Serializable)
        } else {
            // The partly filled Bundle is discarded because the exception leaves the method before
            // the return.
            throw UnsupportedOperationException(RegisterOptionType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    /**
     * Mirrors toBundle with the same keys and branch order, but fills a new SavedStateHandle.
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
            throw UnsupportedOperationException(RegisterOptionType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateAccountNewFragmentArgs {
            // Without the app's class loader, unparcelling a Parcelable class defined in the app
            // can fail with a class-not-found error.
            bundle.setClassLoader(CreateAccountNewFragmentArgs::class.java.classLoader)
            val __patientProfile : PatientProfileUI?
            if (bundle.containsKey("patientProfile")) {
                if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java) ||
                        Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
                    // The untyped get is cast here, so a value of another type stored under this
                    // key throws ClassCastException.
                    __patientProfile =
                        bundle.get("patientProfile") as PatientProfileUI?
                } else {
                    throw UnsupportedOperationException(PatientProfileUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __patientProfile = null
            }
            val __registerOption : RegisterOptionType?
            if (bundle.containsKey("registerOption")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterOptionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
                    __registerOption = bundle.get("registerOption") as RegisterOptionType?
                    if(__registerOption == null) {
                        throw
                            IllegalArgumentException("Argument \"registerOption\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(RegisterOptionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Unlike patientProfile, registerOption has no fallback, so a Bundle without this
                // key cannot produce an instance.
                throw IllegalArgumentException("Required argument \"registerOption\" is missing and does not have an android:defaultValue")
            }
            return CreateAccountNewFragmentArgs(__registerOption, __patientProfile)
        }
        /**
         * Follows the same rules as fromBundle. No class loader step is needed because the handle
         * holds objects rather than parcelled bytes.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateAccountNewFragmentArgs {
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
            val __registerOption : RegisterOptionType?
            if (savedStateHandle.contains("registerOption")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterOptionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
                    __registerOption = savedStateHandle.get<RegisterOptionType?>("registerOption")
                    // A present key holding null is rejected, just as in fromBundle.
                    if(__registerOption == null) {
                        throw
                            IllegalArgumentException("Argument \"registerOption\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(RegisterOptionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registerOption\" is missing and does not have an android:defaultValue")
            }
            return CreateAccountNewFragmentArgs(__registerOption, __patientProfile)
        }
    }
}
