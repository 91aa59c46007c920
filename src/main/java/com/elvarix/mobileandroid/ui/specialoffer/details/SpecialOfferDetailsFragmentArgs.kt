/*
 * Carries the one required navigation argument, specialOfferId, and moves it to and from a Bundle
 * or a SavedStateHandle under the same key. Both read paths throw IllegalArgumentException when
 * the key is missing or its value is null, so every instance holds a non-null id.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class SpecialOfferDetailsFragmentArgs(
  public val specialOfferId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Uses the same key that fromBundle reads, so a bundle built here can be read back into an
    // equal instance.
    result.putString("specialOfferId", this.specialOfferId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["specialOfferId"] = this.specialOfferId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SpecialOfferDetailsFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(SpecialOfferDetailsFragmentArgs::class.java.classLoader)
      val __specialOfferId : String?
      if (bundle.containsKey("specialOfferId")) {
        // The key is checked first, so a missing argument and an argument present with a null
        // value fail with different messages.
        __specialOfferId = bundle.getString("specialOfferId")
        if (__specialOfferId == null) {
          throw IllegalArgumentException("Argument \"specialOfferId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"specialOfferId\" is missing and does not have an android:defaultValue")
      }
      return SpecialOfferDetailsFragmentArgs(__specialOfferId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SpecialOfferDetailsFragmentArgs {
      val __specialOfferId : String?
      if (savedStateHandle.contains("specialOfferId")) {
        // The stored value is read as a nullable String and rejected below if it is null.
        __specialOfferId = savedStateHandle["specialOfferId"]
        if (__specialOfferId == null) {
          throw IllegalArgumentException("Argument \"specialOfferId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"specialOfferId\" is missing and does not have an android:defaultValue")
      }
      return SpecialOfferDetailsFragmentArgs(__specialOfferId)
    }
  }
}
