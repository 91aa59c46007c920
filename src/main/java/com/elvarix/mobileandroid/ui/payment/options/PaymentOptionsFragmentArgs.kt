/*
 * Holds the one required PaymentOptionsExtra argument for this screen and moves it into and out of
 * a Bundle or a SavedStateHandle under the key "extra". The writing methods check the declared
 * class, trying Parcelable before Serializable, and throw UnsupportedOperationException if it is
 * neither. The reading methods accept either form, then reject a missing key or a stored null with
 * IllegalArgumentException. So a value written by toBundle or toSavedStateHandle reads back
 * through the matching from method.
 */
package com.elvarix.mobileandroid.ui.payment.options

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PaymentOptionsFragmentArgs(
  val extra: PaymentOptionsExtra
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not on the runtime object, so every call takes the same
    // branch, and a type that implements both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PaymentOptionsExtra::class.java)) {
      result.putParcelable("extra", this.extra as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentOptionsExtra::class.java)) {
      result.putSerializable("extra", this.extra as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentOptionsExtra::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PaymentOptionsExtra::class.java)) {
      // Uses the same key and branch order as toBundle, so fromSavedStateHandle finds the value
      // where it expects it.
      result.set("extra", this.extra as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentOptionsExtra::class.java)) {
      result.set("extra", this.extra as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentOptionsExtra::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentOptionsFragmentArgs {
      // Lets the Bundle resolve the extra's class through this class's loader when it unparcels
      // the value.
      bundle.setClassLoader(PaymentOptionsFragmentArgs::class.java.classLoader)
      val __extra : PaymentOptionsExtra?
      if (bundle.containsKey("extra")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentOptionsExtra::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentOptionsExtra::class.java)) {
          // The Bundle returns an untyped value, so a different kind of object stored under
          // "extra" fails this cast with ClassCastException.
          __extra = bundle.get("extra") as PaymentOptionsExtra?
        } else {
          throw UnsupportedOperationException(PaymentOptionsExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__extra == null) {
          throw IllegalArgumentException("Argument \"extra\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra\" is missing and does not have an android:defaultValue")
      }
      return PaymentOptionsFragmentArgs(__extra)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentOptionsFragmentArgs {
      val __extra : PaymentOptionsExtra?
      if (savedStateHandle.contains("extra")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentOptionsExtra::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentOptionsExtra::class.java)) {
          __extra = savedStateHandle.get<PaymentOptionsExtra?>("extra")
        } else {
          throw UnsupportedOperationException(PaymentOptionsExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__extra == null) {
          throw IllegalArgumentException("Argument \"extra\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra\" is missing and does not have an android:defaultValue")
      }
      return PaymentOptionsFragmentArgs(__extra)
    }
  }
}
