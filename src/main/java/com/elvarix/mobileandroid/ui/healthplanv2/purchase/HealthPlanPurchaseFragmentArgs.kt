/*
 * Holds the two navigation arguments of the health plan purchase screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "purchaseData" and "isFromCdm". The writers
 * toBundle and toSavedStateHandle must use the same keys as the readers fromBundle and
 * fromSavedStateHandle, so renaming a key in one place breaks the round trip. Every reader
 * requires a non-null purchaseData, while a missing isFromCdm falls back to false.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.ui.healthplanv2.purchase.model.HealthPlanPurchaseModel
import java.io.Serializable

data class HealthPlanPurchaseFragmentArgs(
  val purchaseData: HealthPlanPurchaseModel,
  val isFromCdm: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The model type's interfaces are checked by reflection at run time. Parcelable is preferred
    // when the type implements both interfaces, and a type with neither makes the call throw
    // instead of writing a bundle without purchaseData.
    if (Parcelable::class.java.isAssignableFrom(HealthPlanPurchaseModel::class.java)) {
      result.putParcelable("purchaseData", this.purchaseData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HealthPlanPurchaseModel::class.java)) {
      result.putSerializable("purchaseData", this.purchaseData as Serializable)
    } else {
      throw UnsupportedOperationException(HealthPlanPurchaseModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // isFromCdm is written even when false, so a reader always finds the key after a round trip.
    result.putBoolean("isFromCdm", this.isFromCdm)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HealthPlanPurchaseModel::class.java)) {
      result.set("purchaseData", this.purchaseData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HealthPlanPurchaseModel::class.java)) {
      result.set("purchaseData", this.purchaseData as Serializable)
    } else {
      throw UnsupportedOperationException(HealthPlanPurchaseModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isFromCdm", this.isFromCdm)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): HealthPlanPurchaseFragmentArgs {
      // Setting the class loader lets the app's model class be found when the stored Parcelable
      // value is read back.
      bundle.classLoader = HealthPlanPurchaseFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("purchaseData")) {
        throw IllegalArgumentException("Required argument \"purchaseData\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(HealthPlanPurchaseModel::class.java) &&
          !Serializable::class.java.isAssignableFrom(HealthPlanPurchaseModel::class.java)) {
        throw UnsupportedOperationException(HealthPlanPurchaseModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      val purchaseData : HealthPlanPurchaseModel?
      purchaseData = bundle.get("purchaseData") as HealthPlanPurchaseModel?
      if (purchaseData == null) {
        throw IllegalArgumentException("Argument \"purchaseData\" is marked as non-null but was passed a null value.")
      }
      val isFromCdm : Boolean
      // A missing key gives the default, so a bundle holding only purchaseData yields isFromCdm =
      // false.
      if (bundle.containsKey("isFromCdm")) {
        isFromCdm = bundle.getBoolean("isFromCdm")
      } else {
        isFromCdm = false
      }
      return HealthPlanPurchaseFragmentArgs(purchaseData, isFromCdm)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HealthPlanPurchaseFragmentArgs {
      // The same presence, interface and null checks as fromBundle are applied here to the
      // handle's entries.
      if (!savedStateHandle.contains("purchaseData")) {
        throw IllegalArgumentException("Required argument \"purchaseData\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(HealthPlanPurchaseModel::class.java) &&
          !Serializable::class.java.isAssignableFrom(HealthPlanPurchaseModel::class.java)) {
        throw UnsupportedOperationException(HealthPlanPurchaseModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      val purchaseData : HealthPlanPurchaseModel?
      purchaseData = savedStateHandle["purchaseData"]
      if (purchaseData == null) {
        throw IllegalArgumentException("Argument \"purchaseData\" is marked as non-null but was passed a null value")
      }
      val isFromCdm : Boolean?
      if (savedStateHandle.contains("isFromCdm")) {
        isFromCdm = savedStateHandle["isFromCdm"]
        if (isFromCdm == null) {
          throw IllegalArgumentException("Argument \"isFromCdm\" of type boolean does not support null values")
        }
      } else {
        isFromCdm = false
      }
      return HealthPlanPurchaseFragmentArgs(purchaseData, isFromCdm)
    }
  }
}
