/*
 * Holds the one required ExerciseExtra argument for the exercise summary screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "exerciseExtra". The writers decide at
 * runtime whether to store the value as Parcelable or Serializable by checking which interface
 * ExerciseExtra's class implements, and throw UnsupportedOperationException if it implements
 * neither. The readers throw IllegalArgumentException when the key is absent or holds null, so
 * both sides must use the same key string.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.domain.healthplanv2.exercise.ExerciseExtra
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ExerciseSummaryFragmentArgs(
  val exerciseExtra: ExerciseExtra
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is always written
    // with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(ExerciseExtra::class.java)) {
      result.putParcelable("exerciseExtra", this.exerciseExtra as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ExerciseExtra::class.java)) {
      result.putSerializable("exerciseExtra", this.exerciseExtra as Serializable)
    } else {
      throw UnsupportedOperationException(ExerciseExtra::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and the same Parcelable-before-Serializable order, but
   * writes into a new SavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ExerciseExtra::class.java)) {
      result.set("exerciseExtra", this.exerciseExtra as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ExerciseExtra::class.java)) {
      result.set("exerciseExtra", this.exerciseExtra as Serializable)
    } else {
      throw UnsupportedOperationException(ExerciseExtra::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExerciseSummaryFragmentArgs {
      // Sets this class's loader on the Bundle so it can unparcel ExerciseExtra, which the
      // Bundle's default loader may not resolve.
      bundle.setClassLoader(ExerciseSummaryFragmentArgs::class.java.classLoader)
      val __exerciseExtra : ExerciseExtra?
      if (bundle.containsKey("exerciseExtra")) {
        if (Parcelable::class.java.isAssignableFrom(ExerciseExtra::class.java) ||
            Serializable::class.java.isAssignableFrom(ExerciseExtra::class.java)) {
          // get returns the stored value whichever put method wrote it. The nullable cast lets a
          // stored null through to the explicit check below instead of failing here.
          __exerciseExtra = bundle.get("exerciseExtra") as ExerciseExtra?
        } else {
          throw UnsupportedOperationException(ExerciseExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets a different message from a key that is missing
        // entirely.
        if (__exerciseExtra == null) {
          throw IllegalArgumentException("Argument \"exerciseExtra\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"exerciseExtra\" is missing and does not have an android:defaultValue")
      }
      return ExerciseSummaryFragmentArgs(__exerciseExtra)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ExerciseSummaryFragmentArgs {
      val __exerciseExtra : ExerciseExtra?
      if (savedStateHandle.contains("exerciseExtra")) {
        if (Parcelable::class.java.isAssignableFrom(ExerciseExtra::class.java) ||
            Serializable::class.java.isAssignableFrom(ExerciseExtra::class.java)) {
          // Unlike fromBundle, no class loader is set here; the handle returns whatever object was
          // stored.
          __exerciseExtra = savedStateHandle.get<ExerciseExtra?>("exerciseExtra")
        } else {
          throw UnsupportedOperationException(ExerciseExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__exerciseExtra == null) {
          throw IllegalArgumentException("Argument \"exerciseExtra\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"exerciseExtra\" is missing and does not have an android:defaultValue")
      }
      return ExerciseSummaryFragmentArgs(__exerciseExtra)
    }
  }
}
