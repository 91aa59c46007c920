/*
 * Carries the single required boolean navigation argument for the reschedule fragment under the
 * key isFromMyOrders. It converts that argument to and from a Bundle or a SavedStateHandle. The
 * to-methods always write the key. The from-methods read it back and throw
 * IllegalArgumentException when it is absent, because no default value exists.
 */
package com.elvarix.mobileandroid.ui.consultation.reschedule

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConsultationRescheduleFragmentArgs(
  val isFromMyOrders: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromMyOrders", this.isFromMyOrders)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["isFromMyOrders"] = this.isFromMyOrders
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConsultationRescheduleFragmentArgs {
      // Sets the class loader before reading, so values in the bundle resolve against this app's
      // classes.
      bundle.setClassLoader(ConsultationRescheduleFragmentArgs::class.java.classLoader)
      val __isFromMyOrders : Boolean
      if (bundle.containsKey("isFromMyOrders")) {
        __isFromMyOrders = bundle.getBoolean("isFromMyOrders")
      } else {
        throw IllegalArgumentException("Required argument \"isFromMyOrders\" is missing and does not have an android:defaultValue")
      }
      return ConsultationRescheduleFragmentArgs(__isFromMyOrders)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ConsultationRescheduleFragmentArgs {
      // Nullable because a SavedStateHandle can hold null under the key; a stored null is rejected
      // below instead of being treated as false.
      val __isFromMyOrders : Boolean?
      if (savedStateHandle.contains("isFromMyOrders")) {
        __isFromMyOrders = savedStateHandle["isFromMyOrders"]
        if (__isFromMyOrders == null) {
          throw IllegalArgumentException("Argument \"isFromMyOrders\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFromMyOrders\" is missing and does not have an android:defaultValue")
      }
      return ConsultationRescheduleFragmentArgs(__isFromMyOrders)
    }
  }
}
