/*
 * Carries the single required navigation argument "extra" for the exercise-complete screen and
 * converts it to and from a Bundle or SavedStateHandle under that one key. The instance methods
 * write the value, and the companion methods read it back. Every path first checks at runtime
 * whether ExerciseCompleteExtra is Parcelable or Serializable, tries Parcelable first, and throws
 * UnsupportedOperationException if it is neither. The readers throw IllegalArgumentException when
 * the key is absent or holds null, since the property is non-null and has no default.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.complete

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ExerciseCompleteFragmentArgs(
    val extra: ExerciseCompleteExtra
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored with
    // putParcelable rather than putSerializable.
    if (Parcelable::class.java.isAssignableFrom(ExerciseCompleteExtra::class.java)) {
      result.putParcelable("extra", this.extra as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ExerciseCompleteExtra::class.java)) {
      result.putSerializable("extra", this.extra as Serializable)
    } else {
      throw UnsupportedOperationException(ExerciseCompleteExtra::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same type check as toBundle, so both containers hold the value under "extra" in the same
    // form.
    if (Parcelable::class.java.isAssignableFrom(ExerciseCompleteExtra::class.java)) {
      result.set("extra", this.extra as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ExerciseCompleteExtra::class.java)) {
      result.set("extra", this.extra as Serializable)
    } else {
      throw UnsupportedOperationException(ExerciseCompleteExtra::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExerciseCompleteFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the stored ExerciseCompleteExtra class
      // when it is read back.
      bundle.setClassLoader(ExerciseCompleteFragmentArgs::class.java.classLoader)
      val __extra : ExerciseCompleteExtra?
      if (bundle.containsKey("extra")) {
        if (Parcelable::class.java.isAssignableFrom(ExerciseCompleteExtra::class.java) ||
            Serializable::class.java.isAssignableFrom(ExerciseCompleteExtra::class.java)) {
          // The nullable cast turns a key mapped to null into null instead of failing, so that
          // case reaches the explicit null check below.
          __extra = bundle.get("extra") as ExerciseCompleteExtra?
        } else {
          throw UnsupportedOperationException(ExerciseCompleteExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value is rejected as well, because the constructor takes a
        // non-null ExerciseCompleteExtra.
        if (__extra == null) {
          throw IllegalArgumentException("Argument \"extra\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra\" is missing and does not have an android:defaultValue")
      }
      return ExerciseCompleteFragmentArgs(__extra)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExerciseCompleteFragmentArgs {
      val __extra : ExerciseCompleteExtra?
      if (savedStateHandle.contains("extra")) {
        if (Parcelable::class.java.isAssignableFrom(ExerciseCompleteExtra::class.java) ||
            Serializable::class.java.isAssignableFrom(ExerciseCompleteExtra::class.java)) {
          __extra = savedStateHandle.get<ExerciseCompleteExtra?>("extra")
        } else {
          throw UnsupportedOperationException(ExerciseCompleteExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__extra == null) {
          throw IllegalArgumentException("Argument \"extra\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra\" is missing and does not have an android:defaultValue")
      }
      return ExerciseCompleteFragmentArgs(__extra)
    }
  }
}
