/*
 * Carries the tracking screen's order id through a navigation Bundle: toBundle writes it under
 * "orderId" and fromBundle reads it back, rejecting a missing or null value.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for the home-service tracking screen: the lab-test order id, stored under "orderId".
 */
data class TrackHomeServiceFragmentArgs(
  val orderId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrackHomeServiceFragmentArgs {
      bundle.setClassLoader(TrackHomeServiceFragmentArgs::class.java.classLoader)
      val orderId: String
      // An absent key and a key holding null both throw IllegalArgumentException, each with its
      // own message.
      if (bundle.containsKey("orderId")) {
        orderId = bundle.getString("orderId")
            ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      return TrackHomeServiceFragmentArgs(orderId)
    }
  }
}
