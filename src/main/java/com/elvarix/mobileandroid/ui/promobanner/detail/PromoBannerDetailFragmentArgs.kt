/*
 * Holds the one required navigation argument of the promo banner detail screen, the voucher code,
 * and converts it to and from a Bundle or a SavedStateHandle under the key "voucherCode". Both
 * factory functions throw IllegalArgumentException if the key is absent or holds null, so a built
 * instance always has a non-null code.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PromoBannerDetailFragmentArgs(
  val voucherCode: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("voucherCode", this.voucherCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("voucherCode", this.voucherCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromoBannerDetailFragmentArgs {
      // The class loader is set on the bundle before it is read, so values in the bundle are
      // unpacked with this app's classes.
      bundle.classLoader = PromoBannerDetailFragmentArgs::class.java.classLoader
      val __voucherCode : String?
      if (bundle.containsKey("voucherCode")) {
        __voucherCode = bundle.getString("voucherCode")
        // A key can be present with a null value, so checking the key alone is not enough.
        if (__voucherCode == null) {
          throw IllegalArgumentException("Argument \"voucherCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"voucherCode\" is missing and does not have an android:defaultValue")
      }
      return PromoBannerDetailFragmentArgs(__voucherCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PromoBannerDetailFragmentArgs {
      val __voucherCode : String?
      if (savedStateHandle.contains("voucherCode")) {
        // The value is read as String?, so a value of another type under this key would fail here
        // rather than at the null check.
        __voucherCode = savedStateHandle["voucherCode"]
        if (__voucherCode == null) {
          throw IllegalArgumentException("Argument \"voucherCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"voucherCode\" is missing and does not have an android:defaultValue")
      }
      return PromoBannerDetailFragmentArgs(__voucherCode)
    }
  }
}
