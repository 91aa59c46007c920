/*
 * Holds the single required navigation argument, consultationPlanState, and moves it in and out of
 * a Bundle or a SavedStateHandle under that same key. The write methods choose Parcelable or
 * Serializable by checking the argument's class. The read factories accept either, then reject an
 * absent key or a stored null with IllegalArgumentException. Every path throws
 * UnsupportedOperationException when ConsultationPlanState implements neither interface.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation.success

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.ConsultationPlanState
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ConsultationPlanSuccessFragmentArgs(
  val consultationPlanState: ConsultationPlanState
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not on the instance, so one branch applies to every
    // value. A type implementing both interfaces is stored as Parcelable because that check comes
    // first.
    if (Parcelable::class.java.isAssignableFrom(ConsultationPlanState::class.java)) {
      result.putParcelable("consultationPlanState", this.consultationPlanState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConsultationPlanState::class.java)) {
      result.putSerializable("consultationPlanState",
          this.consultationPlanState as Serializable)
    } else {
      throw UnsupportedOperationException(ConsultationPlanState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ConsultationPlanState::class.java)) {
      // Same class-based choice as toBundle; the value itself is put into the handle under the
      // same key.
      result.set("consultationPlanState", this.consultationPlanState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConsultationPlanState::class.java)) {
      result.set("consultationPlanState", this.consultationPlanState as Serializable)
    } else {
      throw UnsupportedOperationException(ConsultationPlanState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConsultationPlanSuccessFragmentArgs {
      // Sets the loader used when unmarshalling, so Parcelable values of app classes can be
      // rebuilt from the bundle.
      bundle.setClassLoader(ConsultationPlanSuccessFragmentArgs::class.java.classLoader)
      val `__consultationPlanState`: ConsultationPlanState?
      if (bundle.containsKey("consultationPlanState")) {
        if (Parcelable::class.java.isAssignableFrom(ConsultationPlanState::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsultationPlanState::class.java)) {
          // A value of some other type stored under this key fails the cast with
          // ClassCastException.
          `__consultationPlanState` =
              bundle.get("consultationPlanState") as ConsultationPlanState?
        } else {
          throw UnsupportedOperationException(ConsultationPlanState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Covers a key that is present but holds null; an absent key is handled separately below,
        // with its own message.
        if (`__consultationPlanState` == null) {
          throw IllegalArgumentException("Argument \"consultationPlanState\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"consultationPlanState\" is missing and does not have an android:defaultValue")
      }
      return ConsultationPlanSuccessFragmentArgs(__consultationPlanState)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ConsultationPlanSuccessFragmentArgs {
      // Mirrors fromBundle but reads from the handle, where there is no class loader to set.
      val `__consultationPlanState`: ConsultationPlanState?
      if (savedStateHandle.contains("consultationPlanState")) {
        if (Parcelable::class.java.isAssignableFrom(ConsultationPlanState::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsultationPlanState::class.java)) {
          `__consultationPlanState` =
              savedStateHandle.get<ConsultationPlanState?>("consultationPlanState")
        } else {
          throw UnsupportedOperationException(ConsultationPlanState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (`__consultationPlanState` == null) {
          throw IllegalArgumentException("Argument \"consultationPlanState\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"consultationPlanState\" is missing and does not have an android:defaultValue")
      }
      // The local is known to be non-null here because both null paths above throw.
      return ConsultationPlanSuccessFragmentArgs(__consultationPlanState)
    }
  }
}
