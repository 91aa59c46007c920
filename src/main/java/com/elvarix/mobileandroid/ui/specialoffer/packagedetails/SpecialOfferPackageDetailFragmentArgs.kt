/*
 * Carries the package-details extra between screens by writing it under the key "extra" into a
 * Bundle or SavedStateHandle and reading it back. Both writers store it as Parcelable if the extra
 * type allows, else as Serializable, else throw. Both readers need the key present with a non-null
 * value and throw IllegalArgumentException otherwise, so whoever builds the arguments must use
 * this same key.
 */
package com.elvarix.mobileandroid.ui.specialoffer.packagedetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SpecialOfferPackageDetailFragmentArgs(
  val extra: SpecialOfferPackageDetailsExtra
) : NavArgs {
  /**
   * The casts are checked by the runtime isAssignableFrom tests that guard them, so the static
   * cast warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // SpecialOfferPackageDetailsExtra implements Parcelable, so this branch is the one taken and
    // the extra goes in with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(SpecialOfferPackageDetailsExtra::class.java)) {
      result.putParcelable("extra", this.extra as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SpecialOfferPackageDetailsExtra::class.java)) {
      result.putSerializable("extra", this.extra as Serializable)
    } else {
      throw UnsupportedOperationException(SpecialOfferPackageDetailsExtra::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle with the same key and the same type order, so fromSavedStateHandle can read
    // what this writes.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SpecialOfferPackageDetailsExtra::class.java)) {
      result.set("extra", this.extra as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SpecialOfferPackageDetailsExtra::class.java)) {
      result.set("extra", this.extra as Serializable)
    } else {
      throw UnsupportedOperationException(SpecialOfferPackageDetailsExtra::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SpecialOfferPackageDetailFragmentArgs {
      // Set before reading so the bundle loads the Parcelable with this app's class loader.
      bundle.classLoader = SpecialOfferPackageDetailFragmentArgs::class.java.classLoader
      val __extra : SpecialOfferPackageDetailsExtra?
      if (bundle.containsKey("extra")) {
        if (Parcelable::class.java.isAssignableFrom(SpecialOfferPackageDetailsExtra::class.java) ||
            Serializable::class.java.isAssignableFrom(SpecialOfferPackageDetailsExtra::class.java)) {
          __extra = bundle.get("extra") as SpecialOfferPackageDetailsExtra?
        } else {
          throw UnsupportedOperationException(SpecialOfferPackageDetailsExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, apart from a key that is missing
        // entirely.
        if (__extra == null) {
          throw IllegalArgumentException("Argument \"extra\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default to fall back on, so a missing key always fails.
        throw IllegalArgumentException("Required argument \"extra\" is missing and does not have an android:defaultValue")
      }
      return SpecialOfferPackageDetailFragmentArgs(__extra)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SpecialOfferPackageDetailFragmentArgs {
      val __extra : SpecialOfferPackageDetailsExtra?
      if (savedStateHandle.contains("extra")) {
        if (Parcelable::class.java.isAssignableFrom(SpecialOfferPackageDetailsExtra::class.java) ||
            Serializable::class.java.isAssignableFrom(SpecialOfferPackageDetailsExtra::class.java)) {
          // The value is read as stored, with no class loader step, and then goes through the same
          // null and missing-key checks as fromBundle.
          __extra = savedStateHandle["extra"]
        } else {
          throw UnsupportedOperationException(SpecialOfferPackageDetailsExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__extra == null) {
          throw IllegalArgumentException("Argument \"extra\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra\" is missing and does not have an android:defaultValue")
      }
      return SpecialOfferPackageDetailFragmentArgs(__extra)
    }
  }
}
