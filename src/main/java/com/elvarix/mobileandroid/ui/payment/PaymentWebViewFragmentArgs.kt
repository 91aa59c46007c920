/*
 * Holds the single required webUrl argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "webUrl", so toBundle followed by fromBundle gives back an equal
 * instance.
 */
package com.elvarix.mobileandroid.ui.payment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentWebViewFragmentArgs(
  val webUrl: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("webUrl", this.webUrl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("webUrl", this.webUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentWebViewFragmentArgs {
      // The class loader is set before any value is read from the Bundle.
      bundle.classLoader = PaymentWebViewFragmentArgs::class.java.classLoader
      val __webUrl : String?
      if (bundle.containsKey("webUrl")) {
        __webUrl = bundle.getString("webUrl")
        if (__webUrl == null) {
          throw IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webUrl\" is missing and does not have an android:defaultValue")
      }
      return PaymentWebViewFragmentArgs(__webUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentWebViewFragmentArgs {
      // Applies the same two checks as fromBundle, reading the value from the handle instead.
      val __webUrl : String?
      if (savedStateHandle.contains("webUrl")) {
        __webUrl = savedStateHandle["webUrl"]
        if (__webUrl == null) {
          throw IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webUrl\" is missing and does not have an android:defaultValue")
      }
      return PaymentWebViewFragmentArgs(__webUrl)
    }
  }
}
