/*
 * Converts completedMealPlanArgs between the typed class and a Bundle or SavedStateHandle under
 * the key "completedMealPlanArgs". The writers store it as Parcelable when the class implements
 * Parcelable and otherwise as Serializable, throwing UnsupportedOperationException when it
 * implements neither. The readers take it back under the same key and throw
 * IllegalArgumentException when the key is absent or holds null. The key string must match in all
 * four methods.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.domain.healthplanv2.entity.CompletedMealPlanArgs
import java.io.Serializable

/**
 * Implementing NavArgs lets navArgs() build this class by calling its static fromBundle.
 */
data class HealthPlanCompletedFragmentArgs(
  val completedMealPlanArgs: CompletedMealPlanArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CompletedMealPlanArgs::class.java)) {
      result.putParcelable("completedMealPlanArgs", this.completedMealPlanArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CompletedMealPlanArgs::class.java)) {
      result.putSerializable("completedMealPlanArgs", this.completedMealPlanArgs as
          Serializable)
    } else {
      // The test is on the class, not the instance, so this branch either never runs or runs for
      // every call.
      throw UnsupportedOperationException(CompletedMealPlanArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CompletedMealPlanArgs::class.java)) {
      // Same ordering as toBundle, so both targets hold the value in the same form.
      result.set("completedMealPlanArgs", this.completedMealPlanArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CompletedMealPlanArgs::class.java)) {
      result.set("completedMealPlanArgs", this.completedMealPlanArgs as Serializable)
    } else {
      throw UnsupportedOperationException(CompletedMealPlanArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthPlanCompletedFragmentArgs {
          // Setting the class loader lets the Bundle unparcel a value whose class belongs to the
          // app rather than the framework.
          bundle.setClassLoader(HealthPlanCompletedFragmentArgs::class.java.classLoader)
          val __completedMealPlanArgs : CompletedMealPlanArgs?
          if (bundle.containsKey("completedMealPlanArgs")) {
        if (Parcelable::class.java.isAssignableFrom(CompletedMealPlanArgs::class.java) || Serializable::class.java.isAssignableFrom(CompletedMealPlanArgs::class.java)) {
          // The cast is to a nullable type, so a stored null passes through to the explicit check
          // below. A value of another type throws ClassCastException here.
          __completedMealPlanArgs = bundle.get("completedMealPlanArgs") as CompletedMealPlanArgs?
        } else {
          throw UnsupportedOperationException(CompletedMealPlanArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__completedMealPlanArgs == null) {
          throw IllegalArgumentException("Argument \"completedMealPlanArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a present null value are reported as separate errors.
        throw IllegalArgumentException("Required argument \"completedMealPlanArgs\" is missing and does not have an android:defaultValue")
      }
          return HealthPlanCompletedFragmentArgs(__completedMealPlanArgs)
      }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HealthPlanCompletedFragmentArgs {
          val __completedMealPlanArgs : CompletedMealPlanArgs?
          if (savedStateHandle.contains("completedMealPlanArgs")) {
        if (Parcelable::class.java.isAssignableFrom(CompletedMealPlanArgs::class.java) || Serializable::class.java.isAssignableFrom(CompletedMealPlanArgs::class.java)) {
          // No class loader step is needed here. The handle returns the object as it was stored,
          // and the nullable type lets null reach the check below.
          __completedMealPlanArgs = savedStateHandle.get<CompletedMealPlanArgs?>("completedMealPlanArgs")
        } else {
          throw UnsupportedOperationException(CompletedMealPlanArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__completedMealPlanArgs == null) {
          throw IllegalArgumentException("Argument \"completedMealPlanArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"completedMealPlanArgs\" is missing and does not have an android:defaultValue")
      }
          return HealthPlanCompletedFragmentArgs(__completedMealPlanArgs)
      }
  }
}
