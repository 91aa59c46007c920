/*
 * Holds the one required ExerciseExtra argument for the exercise detail screen and moves it into
 * or out of a Bundle or a SavedStateHandle under the key "exerciseExtra". When writing, it stores
 * the value as Parcelable if ExerciseExtra implements Parcelable, otherwise as Serializable. When
 * reading, it takes either form. Both readers throw IllegalArgumentException if the key is missing
 * or holds null, so any args rebuilt from a container always hold a non-null value.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.elvarix.mobileandroid.domain.healthplanv2.exercise.ExerciseExtra

import java.io.Serializable

data class ExerciseDetailFragmentArgs(
  public val exerciseExtra: ExerciseExtra
) : NavArgs {
  @SuppressWarnings("CheckResult")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is made on the declared ExerciseExtra class, not on the runtime value, so every
    // call takes the same branch. If the class implements both interfaces, Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(ExerciseExtra::class.java)) {
      result.putParcelable("exerciseExtra", this.exerciseExtra as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ExerciseExtra::class.java)) {
      result.putSerializable("exerciseExtra", this.exerciseExtra as Serializable)
    } else {
      // Reached only when ExerciseExtra implements neither interface, so no Bundle is returned at
      // all.
      throw UnsupportedOperationException(ExerciseExtra::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @SuppressWarnings("CheckResult")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This repeats the dispatch in toBundle, so a SavedStateHandle holds the value in the same
    // form a Bundle would.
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ExerciseDetailFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal ExerciseExtra with this app's classes
      // when get is called below.
      bundle.setClassLoader(ExerciseDetailFragmentArgs::class.java.classLoader)
      val __exerciseExtra : ExerciseExtra?
      if (bundle.containsKey("exerciseExtra")) {
        if (Parcelable::class.java.isAssignableFrom(ExerciseExtra::class.java) ||
            Serializable::class.java.isAssignableFrom(ExerciseExtra::class.java)) {
          // Casting to the nullable type lets a stored null pass the cast and reach the explicit
          // null check below.
          __exerciseExtra = bundle.get("exerciseExtra") as ExerciseExtra?
        } else {
          throw UnsupportedOperationException(ExerciseExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The property is non-null, so a present key whose value is null is rejected here instead
        // of building args.
        if (__exerciseExtra == null) {
          throw IllegalArgumentException("Argument \"exerciseExtra\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no fallback value, so a Bundle without the key fails instead of yielding
        // default args.
        throw IllegalArgumentException("Required argument \"exerciseExtra\" is missing and does not have an android:defaultValue")
      }
      return ExerciseDetailFragmentArgs(__exerciseExtra)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExerciseDetailFragmentArgs {
      val __exerciseExtra : ExerciseExtra?
      if (savedStateHandle.contains("exerciseExtra")) {
        if (Parcelable::class.java.isAssignableFrom(ExerciseExtra::class.java) ||
            Serializable::class.java.isAssignableFrom(ExerciseExtra::class.java)) {
          // The typed get does the cast itself. Unlike fromBundle, this path sets no class loader.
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
      return ExerciseDetailFragmentArgs(__exerciseExtra)
    }
  }
}
