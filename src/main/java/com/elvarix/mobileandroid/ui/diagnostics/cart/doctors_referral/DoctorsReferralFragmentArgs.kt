/*
 * Carries the single referralState string into DoctorsReferralFragment and converts it to and from
 * a Bundle or a SavedStateHandle under the key "referralState". Both readers in the companion
 * object throw IllegalArgumentException for a missing key and for a null value. As a result, an
 * instance built through them always holds a non-null string.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DoctorsReferralFragmentArgs(
  val referralState: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("referralState", this.referralState)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("referralState", this.referralState)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DoctorsReferralFragmentArgs {
      // Set before any value is read, so unparcelling uses this class's loader.
      bundle.setClassLoader(DoctorsReferralFragmentArgs::class.java.classLoader)
      val __referralState : String?
      if (bundle.containsKey("referralState")) {
        __referralState = bundle.getString("referralState")
        // A key that is present but holds null is rejected separately from a missing key, with its
        // own message.
        if (__referralState == null) {
          throw IllegalArgumentException("Argument \"referralState\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referralState\" is missing and does not have an android:defaultValue")
      }
      return DoctorsReferralFragmentArgs(__referralState)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DoctorsReferralFragmentArgs {
      val __referralState : String?
      if (savedStateHandle.contains("referralState")) {
        __referralState = savedStateHandle["referralState"]
        if (__referralState == null) {
          throw IllegalArgumentException("Argument \"referralState\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referralState\" is missing and does not have an android:defaultValue")
      }
      return DoctorsReferralFragmentArgs(__referralState)
    }
  }
}
