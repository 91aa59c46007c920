/*
 * Holds the one required navigation argument, planId, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "planId". Both readers throw IllegalArgumentException when the
 * key is missing or maps to null, so every instance built from them holds a non-null id.
 */
package com.elvarix.mobileandroid.ui.plandetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class HealthPlanDetailsFragmentArgs(
  val planId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("planId", this.planId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("planId", this.planId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthPlanDetailsFragmentArgs {
      // Sets the class loader first, so values read from the bundle are unparceled with this
      // class's loader.
      bundle.classLoader = HealthPlanDetailsFragmentArgs::class.java.classLoader
      val __planId : String?
      if (bundle.containsKey("planId")) {
        __planId = bundle.getString("planId")
        if (__planId == null) {
          throw IllegalArgumentException("Argument \"planId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"planId\" is missing and does not have an android:defaultValue")
      }
      return HealthPlanDetailsFragmentArgs(__planId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HealthPlanDetailsFragmentArgs {
      val __planId : String?
      if (savedStateHandle.contains("planId")) {
        // The handle's getter returns its stored value typed as String?, so a non-string value
        // under this key fails with a cast error, not the message below.
        __planId = savedStateHandle["planId"]
        if (__planId == null) {
          throw IllegalArgumentException("Argument \"planId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"planId\" is missing and does not have an android:defaultValue")
      }
      return HealthPlanDetailsFragmentArgs(__planId)
    }
  }
}
