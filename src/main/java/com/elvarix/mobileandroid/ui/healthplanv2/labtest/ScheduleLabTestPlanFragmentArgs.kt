/*
 * Carries the one required navigation argument, scheduleLabTestState, and converts it to and from
 * a Bundle or a SavedStateHandle under the key "scheduleLabTestState". Writing picks the storage
 * form from the declared class of ScheduleLabTestState rather than from the instance. It tries
 * Parcelable first, then Serializable, and throws UnsupportedOperationException if the class is
 * neither. Reading requires the key to be present and its value to be non-null, and throws
 * IllegalArgumentException in either failing case, so no instance is built without a state.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.ui.healthplanv2.labtest.data.ScheduleLabTestState
import java.io.Serializable

/**
 * A generated interface to the safe args class.
 */
public data class ScheduleLabTestPlanFragmentArgs(
    public val scheduleLabTestState: ScheduleLabTestState,
) : NavArgs {
  /**
   * Builds a fresh Bundle holding only the state argument.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a class that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ScheduleLabTestState::class.java)) {
      result.putParcelable("scheduleLabTestState", this.scheduleLabTestState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScheduleLabTestState::class.java)) {
      result.putSerializable("scheduleLabTestState", this.scheduleLabTestState as
          Serializable)
    } else {
      // The check looks at the class, not the value, so this branch fails the same way for every
      // instance.
      throw UnsupportedOperationException(ScheduleLabTestState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle, with the same type order and failure, but writes into a new
   * SavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ScheduleLabTestState::class.java)) {
      result.set("scheduleLabTestState", this.scheduleLabTestState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScheduleLabTestState::class.java)) {
      result.set("scheduleLabTestState", this.scheduleLabTestState as Serializable)
    } else {
      throw UnsupportedOperationException(ScheduleLabTestState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): ScheduleLabTestPlanFragmentArgs {
      // Setting this class's loader lets a custom Parcelable or Serializable state be unmarshalled
      // from the bundle.
      bundle.setClassLoader(ScheduleLabTestPlanFragmentArgs::class.java.classLoader)
      val __scheduleLabTestState : ScheduleLabTestState?
      if (bundle.containsKey("scheduleLabTestState")) {
        if (Parcelable::class.java.isAssignableFrom(ScheduleLabTestState::class.java) ||
            Serializable::class.java.isAssignableFrom(ScheduleLabTestState::class.java)) {
          // A value of some other type stored under this key fails this cast with a
          // ClassCastException rather than the argument errors below.
          __scheduleLabTestState = bundle.get("scheduleLabTestState") as ScheduleLabTestState?
        } else {
          throw UnsupportedOperationException(ScheduleLabTestState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present with a null value; that is rejected because the argument is
        // non-null.
        if (__scheduleLabTestState == null) {
          throw IllegalArgumentException("Argument \"scheduleLabTestState\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is an error because the argument has no default value.
        throw IllegalArgumentException("Required argument \"scheduleLabTestState\" is missing and does not have an android:defaultValue")
      }
      return ScheduleLabTestPlanFragmentArgs(__scheduleLabTestState)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ScheduleLabTestPlanFragmentArgs {
      // Follows fromBundle step by step, but reads from a SavedStateHandle, which needs no class
      // loader setup.
      val __scheduleLabTestState : ScheduleLabTestState?
      if (savedStateHandle.contains("scheduleLabTestState")) {
        if (Parcelable::class.java.isAssignableFrom(ScheduleLabTestState::class.java) ||
            Serializable::class.java.isAssignableFrom(ScheduleLabTestState::class.java)) {
          // The stored value is cast to the nullable state type, and its null case is checked
          // below.
          __scheduleLabTestState = savedStateHandle["scheduleLabTestState"]
        } else {
          throw UnsupportedOperationException(ScheduleLabTestState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__scheduleLabTestState == null) {
          throw IllegalArgumentException("Argument \"scheduleLabTestState\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scheduleLabTestState\" is missing and does not have an android:defaultValue")
      }
      return ScheduleLabTestPlanFragmentArgs(__scheduleLabTestState)
    }
  }
}
