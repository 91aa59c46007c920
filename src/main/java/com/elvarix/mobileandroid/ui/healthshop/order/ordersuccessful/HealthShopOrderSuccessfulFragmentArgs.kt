/*
 * Holds the two required arguments of the order-success screen, an order id and an order state,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "orderId" and
 * "orderState". Every writer and reader must use these same keys. Both write paths and both read
 * paths choose between Parcelable and Serializable by testing OrderState's class. If OrderState is
 * neither, they throw UnsupportedOperationException. The read paths throw IllegalArgumentException
 * when a key is absent or holds null, so a built instance always has both values.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.ordersuccessful

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class HealthShopOrderSuccessfulFragmentArgs(
  val orderId: String,
  val orderState: OrderState
) : NavArgs {
  /**
   * orderId is stored as a plain String, and orderState is stored through whichever typed put
   * matches its class.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    // The test checks the declared class OrderState, not the runtime instance, so the same branch
    // is taken for every value. Parcelable wins if both match. An enum class lands in the
    // Serializable branch because java.lang.Enum implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(OrderState::class.java)) {
      result.putParcelable("orderState", this.orderState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderState::class.java)) {
      result.putSerializable("orderState", this.orderState as Serializable)
    } else {
      throw UnsupportedOperationException(OrderState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and branch order, so fromSavedStateHandle can read back
   * what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    if (Parcelable::class.java.isAssignableFrom(OrderState::class.java)) {
      result.set("orderState", this.orderState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderState::class.java)) {
      result.set("orderState", this.orderState as Serializable)
    } else {
      throw UnsupportedOperationException(OrderState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthShopOrderSuccessfulFragmentArgs {
      // The class loader is set before any read so the Bundle can resolve the app's OrderState
      // class when it unmarshals the stored value.
      bundle.classLoader = HealthShopOrderSuccessfulFragmentArgs::class.java.classLoader
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __orderState : OrderState?
      if (bundle.containsKey("orderState")) {
        if (Parcelable::class.java.isAssignableFrom(OrderState::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderState::class.java)) {
          // The untyped get is cast to the nullable type, so a null value reaches the null check
          // below. A stored value of another type fails the cast with ClassCastException.
          __orderState = bundle.get("orderState") as OrderState?
        } else {
          throw UnsupportedOperationException(OrderState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderState == null) {
          throw IllegalArgumentException("Argument \"orderState\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderState\" is missing and does not have an android:defaultValue")
      }
      return HealthShopOrderSuccessfulFragmentArgs(__orderId, __orderState)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HealthShopOrderSuccessfulFragmentArgs {
      // Applies the same missing-key and null checks as fromBundle. No class loader step is needed
      // because values are read directly from the handle.
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __orderState : OrderState?
      if (savedStateHandle.contains("orderState")) {
        if (Parcelable::class.java.isAssignableFrom(OrderState::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderState::class.java)) {
          __orderState = savedStateHandle["orderState"]
        } else {
          throw UnsupportedOperationException(OrderState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderState == null) {
          throw IllegalArgumentException("Argument \"orderState\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderState\" is missing and does not have an android:defaultValue")
      }
      return HealthShopOrderSuccessfulFragmentArgs(__orderId, __orderState)
    }
  }
}
