/*
 * Carries the single required isFromSearch flag for the clinic list destination and converts it to
 * and from a Bundle or a SavedStateHandle under the key "isFromSearch". Both readers throw
 * IllegalArgumentException when the key is absent, since the flag has no default.
 */
package com.elvarix.mobileandroid.ui.clinics.list

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClinicListFragmentArgs(
  val isFromSearch: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromSearch", this.isFromSearch)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromSearch", this.isFromSearch)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClinicListFragmentArgs {
      bundle.setClassLoader(ClinicListFragmentArgs::class.java.classLoader)
      val __isFromSearch : Boolean
      // containsKey is checked first because getBoolean returns false for a missing key, which
      // would hide an absent argument.
      if (bundle.containsKey("isFromSearch")) {
        __isFromSearch = bundle.getBoolean("isFromSearch")
      } else {
        throw IllegalArgumentException("Required argument \"isFromSearch\" is missing and does not have an android:defaultValue")
      }
      return ClinicListFragmentArgs(__isFromSearch)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClinicListFragmentArgs {
      val __isFromSearch : Boolean?
      if (savedStateHandle.contains("isFromSearch")) {
        __isFromSearch = savedStateHandle["isFromSearch"]
        // A key that is present but holds null is rejected as well, since the flag cannot be null.
        if (__isFromSearch == null) {
          throw IllegalArgumentException("Argument \"isFromSearch\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFromSearch\" is missing and does not have an android:defaultValue")
      }
      return ClinicListFragmentArgs(__isFromSearch)
    }
  }
}
