/*
 * Moves the single required navigation argument, a CompletedHealthPlanData, into and out of a
 * Bundle or a SavedStateHandle under the key "completedMealPlanArgs". Reflection on the declared
 * class, not the instance, chooses Parcelable storage first and Serializable second. Both readers
 * accept either form and cast the value back. They throw IllegalArgumentException when the key is
 * missing or holds null, so the writer and reader of a pair must agree on the key.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class HealthExercisePlanCompletedFragmentArgs(
  val completedMealPlanArgs: CompletedHealthPlanData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // When the class implements both interfaces, this branch wins and the Serializable branch is
    // never reached.
    if (Parcelable::class.java.isAssignableFrom(CompletedHealthPlanData::class.java)) {
      result.putParcelable("completedMealPlanArgs", this.completedMealPlanArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CompletedHealthPlanData::class.java)) {
      result.putSerializable("completedMealPlanArgs", this.completedMealPlanArgs as
          Serializable)
    } else {
      throw UnsupportedOperationException(CompletedHealthPlanData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CompletedHealthPlanData::class.java)) {
      result.set("completedMealPlanArgs", this.completedMealPlanArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CompletedHealthPlanData::class.java)) {
      result.set("completedMealPlanArgs", this.completedMealPlanArgs as Serializable)
    } else {
      throw UnsupportedOperationException(CompletedHealthPlanData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthExercisePlanCompletedFragmentArgs {
      // The Bundle is given this app's class loader before it is read, so it can rebuild the
      // stored object from the app's own classes.
      bundle.setClassLoader(HealthExercisePlanCompletedFragmentArgs::class.java.classLoader)
      val __completedMealPlanArgs : CompletedHealthPlanData?
      if (bundle.containsKey("completedMealPlanArgs")) {
        if (Parcelable::class.java.isAssignableFrom(CompletedHealthPlanData::class.java) ||
            Serializable::class.java.isAssignableFrom(CompletedHealthPlanData::class.java)) {
          // The cast is to a nullable type, so a stored null gets past it and is caught by the
          // check below. A value of another type would throw ClassCastException here.
          __completedMealPlanArgs = bundle.get("completedMealPlanArgs") as CompletedHealthPlanData?
        } else {
          throw UnsupportedOperationException(CompletedHealthPlanData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The constructor takes a non-null value, so a key that is present but holds null is
        // rejected here.
        if (__completedMealPlanArgs == null) {
          throw IllegalArgumentException("Argument \"completedMealPlanArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a missing key is always an error, separate from
        // the null-value case.
        throw IllegalArgumentException("Required argument \"completedMealPlanArgs\" is missing and does not have an android:defaultValue")
      }
      return HealthExercisePlanCompletedFragmentArgs(__completedMealPlanArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HealthExercisePlanCompletedFragmentArgs {
      val __completedMealPlanArgs : CompletedHealthPlanData?
      if (savedStateHandle.contains("completedMealPlanArgs")) {
        if (Parcelable::class.java.isAssignableFrom(CompletedHealthPlanData::class.java) ||
            Serializable::class.java.isAssignableFrom(CompletedHealthPlanData::class.java)) {
          // Unlike fromBundle, no class loader is set here. The typed get returns a nullable
          // value, which the next check rejects if it is null.
          __completedMealPlanArgs =
              savedStateHandle.get<CompletedHealthPlanData?>("completedMealPlanArgs")
        } else {
          throw UnsupportedOperationException(CompletedHealthPlanData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__completedMealPlanArgs == null) {
          throw IllegalArgumentException("Argument \"completedMealPlanArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"completedMealPlanArgs\" is missing and does not have an android:defaultValue")
      }
      return HealthExercisePlanCompletedFragmentArgs(__completedMealPlanArgs)
    }
  }
}
