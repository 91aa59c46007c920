/*
 * Holds one required navigation argument, a LabTestSuccessState, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "labTestSuccessState". Each conversion first tries
 * the declared class as Parcelable, then as Serializable, and throws UnsupportedOperationException
 * if it is neither. The reading functions also turn a missing key or a null value into
 * IllegalArgumentException, so a successful read always yields a non-null state. The writers and
 * readers must use the same key string for a round trip to work.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest.success

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.ui.healthplanv2.labtest.data.LabTestSuccessState
import java.io.Serializable

data class ScheduleLabTestPlanSuccessFragmentArgs(
    val labTestSuccessState: LabTestSuccessState
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the runtime object, so every call takes the
        // same branch. The cast only selects the putParcelable overload.
        if (Parcelable::class.java.isAssignableFrom(LabTestSuccessState::class.java)) {
            result.putParcelable("labTestSuccessState", this.labTestSuccessState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LabTestSuccessState::class.java)) {
            result.putSerializable("labTestSuccessState", this.labTestSuccessState as Serializable)
        } else {
            throw UnsupportedOperationException(LabTestSuccessState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LabTestSuccessState::class.java)) {
            result.set("labTestSuccessState", this.labTestSuccessState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LabTestSuccessState::class.java)) {
            result.set("labTestSuccessState", this.labTestSuccessState as Serializable)
        } else {
            throw UnsupportedOperationException(LabTestSuccessState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScheduleLabTestPlanSuccessFragmentArgs {
            // The bundle needs a class loader that can see the app's classes before it can
            // unmarshal a custom Parcelable stored in it.
            bundle.setClassLoader(ScheduleLabTestPlanSuccessFragmentArgs::class.java.classLoader)
            val __labTestSuccessState : LabTestSuccessState?
            if (bundle.containsKey("labTestSuccessState")) {
                if (Parcelable::class.java.isAssignableFrom(LabTestSuccessState::class.java) ||
                        Serializable::class.java.isAssignableFrom(LabTestSuccessState::class.java)) {
                    // The cast is to a nullable type, so a stored null passes here and reaches the
                    // null check below. A value of some other type would throw ClassCastException
                    // at this cast.
                    __labTestSuccessState = bundle.get("labTestSuccessState") as LabTestSuccessState?
                } else {
                    throw UnsupportedOperationException(LabTestSuccessState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This case covers a key that is present but holds null, for example after
                // putParcelable(key, null). It is kept apart from the missing-key error.
                if (__labTestSuccessState == null) {
                    throw IllegalArgumentException("Argument \"labTestSuccessState\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"labTestSuccessState\" is missing and does not have an android:defaultValue")
            }
            return ScheduleLabTestPlanSuccessFragmentArgs(__labTestSuccessState)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ScheduleLabTestPlanSuccessFragmentArgs {
            val __labTestSuccessState : LabTestSuccessState?
            if (savedStateHandle.contains("labTestSuccessState")) {
                if (Parcelable::class.java.isAssignableFrom(LabTestSuccessState::class.java) ||
                        Serializable::class.java.isAssignableFrom(LabTestSuccessState::class.java)) {
                    // get returns null both for an absent key and for a stored null. The contains
                    // check above lets the two cases be reported with different messages.
                    __labTestSuccessState = savedStateHandle.get<LabTestSuccessState?>("labTestSuccessState")
                } else {
                    throw UnsupportedOperationException(LabTestSuccessState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__labTestSuccessState == null) {
                    throw IllegalArgumentException("Argument \"labTestSuccessState\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"labTestSuccessState\" is missing and does not have an android:defaultValue")
            }
            return ScheduleLabTestPlanSuccessFragmentArgs(__labTestSuccessState)
        }
    }
}
