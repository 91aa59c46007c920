/*
 * Holds the arguments of the order detail screen and converts them to and from a Bundle and a
 * SavedStateHandle. Both directions use the same five string keys, so an object written by
 * toBundle and read back by fromBundle is equal to the original. orderId and orderCategory are
 * required and non-null, and both readers throw IllegalArgumentException when either is absent or
 * null. The three flags fall back to false when their key is absent.
 */
package com.elvarix.mobileandroid.ui.orderdetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The flag defaults of false match the fallbacks in both readers, so leaving a flag out gives the
 * same value on every path.
 */
data class OrderDetailFragmentArgs(
  val orderId: String,
  val orderCategory: String,
  val isFromPaymentDetails: Boolean = false,
  val isFromPaymentOption: Boolean = false,
  val isFromSuccessPayment: Boolean = false,
) : NavArgs {
  /**
   * Writes each property under its own name; fromBundle reads exactly these keys, so a renamed key
   * must change in both places.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    result.putString("orderCategory", this.orderCategory)
    result.putBoolean("isFromPaymentDetails", this.isFromPaymentDetails)
    result.putBoolean("isFromPaymentOption", this.isFromPaymentOption)
    result.putBoolean("isFromSuccessPayment", this.isFromSuccessPayment)
    return result
  }

  /**
   * Uses the same keys as toBundle; OrderDetailViewModel's constants name the same strings for
   * orderId, orderCategory and two of the flags.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    result.set("orderCategory", this.orderCategory)
    result.set("isFromPaymentDetails", this.isFromPaymentDetails)
    result.set("isFromPaymentOption", this.isFromPaymentOption)
    result.set("isFromSuccessPayment", this.isFromSuccessPayment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
      // Sets this class's loader on the bundle before any read, so values that need unparcelling
      // resolve against the app's classes.
      bundle.setClassLoader(OrderDetailFragmentArgs::class.java.classLoader)
      // containsKey separates two failures: an absent key reports a missing argument, while a key
      // present with a null value reports a null passed to a non-null argument.
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __orderCategory : String?
      if (bundle.containsKey("orderCategory")) {
        __orderCategory = bundle.getString("orderCategory")
        if (__orderCategory == null) {
          throw IllegalArgumentException("Argument \"orderCategory\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderCategory\" is missing and does not have an android:defaultValue")
      }
      val __isFromPaymentDetails : Boolean
      // A flag is read only when its key is present, so an absent key gives false. getBoolean
      // cannot return null, so no null check is needed here.
      if (bundle.containsKey("isFromPaymentDetails")) {
        __isFromPaymentDetails = bundle.getBoolean("isFromPaymentDetails")
      } else {
        __isFromPaymentDetails = false
      }
      val __isFromPaymentOption : Boolean
      if (bundle.containsKey("isFromPaymentOption")) {
        __isFromPaymentOption = bundle.getBoolean("isFromPaymentOption")
      } else {
        __isFromPaymentOption = false
      }
      val __isFromSuccessPayment : Boolean
      if (bundle.containsKey("isFromSuccessPayment")) {
        __isFromSuccessPayment = bundle.getBoolean("isFromSuccessPayment")
      } else {
        __isFromSuccessPayment = false
      }
      // The null checks above smart-cast both strings to String, which lets them be passed to the
      // non-null constructor parameters.
      return OrderDetailFragmentArgs(__orderId, __orderCategory, __isFromPaymentDetails,
          __isFromPaymentOption, __isFromSuccessPayment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderDetailFragmentArgs {
      // Same required-key rules as fromBundle, but there is no class loader step.
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __orderCategory : String?
      if (savedStateHandle.contains("orderCategory")) {
        __orderCategory = savedStateHandle["orderCategory"]
        if (__orderCategory == null) {
          throw IllegalArgumentException("Argument \"orderCategory\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderCategory\" is missing and does not have an android:defaultValue")
      }
      // Typed Boolean? because the handle can store null under a present key. Such a null throws
      // instead of falling back to false, while an absent key still yields false.
      val __isFromPaymentDetails : Boolean?
      if (savedStateHandle.contains("isFromPaymentDetails")) {
        __isFromPaymentDetails = savedStateHandle["isFromPaymentDetails"]
        if (__isFromPaymentDetails == null) {
          throw IllegalArgumentException("Argument \"isFromPaymentDetails\" of type boolean does not support null values")
        }
      } else {
        __isFromPaymentDetails = false
      }
      val __isFromPaymentOption : Boolean?
      if (savedStateHandle.contains("isFromPaymentOption")) {
        __isFromPaymentOption = savedStateHandle["isFromPaymentOption"]
        if (__isFromPaymentOption == null) {
          throw IllegalArgumentException("Argument \"isFromPaymentOption\" of type boolean does not support null values")
        }
      } else {
        __isFromPaymentOption = false
      }
      val __isFromSuccessPayment : Boolean?
      if (savedStateHandle.contains("isFromSuccessPayment")) {
        __isFromSuccessPayment = savedStateHandle["isFromSuccessPayment"]
        if (__isFromSuccessPayment == null) {
          throw IllegalArgumentException("Argument \"isFromSuccessPayment\" of type boolean does not support null values")
        }
      } else {
        __isFromSuccessPayment = false
      }
      return OrderDetailFragmentArgs(__orderId, __orderCategory, __isFromPaymentDetails,
          __isFromPaymentOption, __isFromSuccessPayment)
    }
  }
}
