/*
 * Holds the three arguments the create-password screen receives and converts them to and from a
 * Bundle or a SavedStateHandle under the fixed keys "patientProfile", "registerOption" and
 * "isKeepLogin". The writers check the declared class of each object argument at runtime to choose
 * a Parcelable or Serializable store, and throw UnsupportedOperationException if the class is
 * neither. The readers reject a missing key or a null value with IllegalArgumentException. Each
 * reader must use the same key strings as its writer, or the data cannot make the round trip.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * As a data class, two instances compare equal when all three arguments are equal.
 */
data class CreatePasswordFragmentArgs(
    val patientProfile: PatientProfileUI,
    val registerOption: RegisterOptionType,
    val isKeepLogin: Boolean
) : NavArgs {
    /**
     * Builds a fresh Bundle each call, so later changes to the Bundle do not touch this object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
            result.putParcelable("patientProfile", this.patientProfile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
            result.putSerializable("patientProfile", this.patientProfile as Serializable)
        } else {
            throw UnsupportedOperationException(PatientProfileUI::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
            result.putParcelable("registerOption", this.registerOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
            result.putSerializable("registerOption", this.registerOption as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterOptionType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A Boolean needs no type check and is always stored as a primitive.
        result.putBoolean("isKeepLogin", this.isKeepLogin)
        return result
    }

    /**
     * Mirrors toBundle but fills a SavedStateHandle, which fromSavedStateHandle reads back with
     * the same keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
            result.set("patientProfile", this.patientProfile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
            result.set("patientProfile", this.patientProfile as Serializable)
        } else {
            throw UnsupportedOperationException(PatientProfileUI::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
            result.set("registerOption", this.registerOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
            result.set("registerOption", this.registerOption as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterOptionType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a boxed Boolean, which is why fromSavedStateHandle reads it back as a nullable
        // value.
        result.set("isKeepLogin", this.isKeepLogin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatePasswordFragmentArgs {
            val patientProfile : PatientProfileUI?
            val registerOption : RegisterOptionType?
            val isKeepLogin : Boolean
            // Setting the class loader lets the Bundle unmarshal app-defined Parcelable classes
            // when they are read.
            bundle.classLoader = CreatePasswordFragmentArgs::class.java.classLoader
            if (bundle.containsKey("patientProfile")) {
                if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java) ||
                        Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
                    // A stored null casts to null and is rejected just below; a value of another
                    // type fails the cast.
                    patientProfile = bundle.get("patientProfile") as PatientProfileUI?
                    if (patientProfile == null) {
                        throw IllegalArgumentException("Argument \"patientProfile\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PatientProfileUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientProfile\" is missing and does not have an android:defaultValue")
            }
            // Same checks as for patientProfile, applied to the registration option.
            if (bundle.containsKey("registerOption")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterOptionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
                    registerOption = bundle.get("registerOption") as RegisterOptionType?
                    if (registerOption == null) {
                        throw IllegalArgumentException("Argument \"registerOption\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(RegisterOptionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registerOption\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("isKeepLogin")) {
                // Once the key is present, getBoolean returns false if the stored value is not a
                // boolean, so no null check is needed here.
                isKeepLogin = bundle.getBoolean("isKeepLogin")
            } else {
                throw IllegalArgumentException("Required argument \"isKeepLogin\" is missing and does not have an android:defaultValue")
            }
            return CreatePasswordFragmentArgs(patientProfile, registerOption, isKeepLogin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreatePasswordFragmentArgs {
            val patientProfile : PatientProfileUI?
            val registerOption : RegisterOptionType?
            val isKeepLogin : Boolean?
            if (savedStateHandle.contains("patientProfile")) {
                if (Parcelable::class.java.isAssignableFrom(PatientProfileUI::class.java) ||
                        Serializable::class.java.isAssignableFrom(PatientProfileUI::class.java)) {
                    patientProfile = savedStateHandle.get("patientProfile") as PatientProfileUI?
                    if (patientProfile == null) {
                        throw IllegalArgumentException("Argument \"patientProfile\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PatientProfileUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientProfile\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("registerOption")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterOptionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(RegisterOptionType::class.java)) {
                    // The cast lets a null through, and the following check turns it into an
                    // IllegalArgumentException.
                    registerOption = savedStateHandle.get("registerOption") as RegisterOptionType?
                    if (registerOption == null) {
                        throw IllegalArgumentException("Argument \"registerOption\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(RegisterOptionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registerOption\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("isKeepLogin")) {
                // The value is read as a nullable Boolean because the handle can hold null under
                // this key.
                isKeepLogin = savedStateHandle["isKeepLogin"]
                // For example, set("isKeepLogin", null) passes contains but fails here, whereas
                // fromBundle would have read false.
                if (isKeepLogin == null) {
                    throw IllegalArgumentException("Argument \"isKeepLogin\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isKeepLogin\" is missing and does not have an android:defaultValue")
            }
            // This point is reached only when all three values are non-null.
            return CreatePasswordFragmentArgs(patientProfile, registerOption, isKeepLogin)
        }
    }
}
