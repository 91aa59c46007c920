/*
 * Holds the two optional navigation arguments for the order detail screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "healthShopOrder" and "orderId". Writers
 * store the order as Parcelable when HealthShopOrder implements it, otherwise as Serializable.
 * Readers accept either form, turn a missing key into null, and throw
 * UnsupportedOperationException only when the key exists but the type is neither. When the type is
 * supported, a write followed by the matching read gives back equal arguments.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.orderdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder

/**
 * Both fields default to null, so the screen can be opened with an order, with an id, with both or
 * with neither.
 */
data class HealthShopOrderDetailFragmentArgs(
    val healthShopOrder: HealthShopOrder? = null,
    val orderId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If HealthShopOrder is neither Parcelable nor Serializable, the order key is not written
        // at all, and only orderId goes into the bundle.
        if (Parcelable::class.java.isAssignableFrom(HealthShopOrder::class.java)) {
            result.putParcelable("healthShopOrder", this.healthShopOrder as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(HealthShopOrder::class.java)) {
            result.putSerializable("healthShopOrder",
                    this.healthShopOrder as java.io.Serializable?)
        }
        // A null orderId is still written under its key, so fromBundle finds the key and reads
        // null back.
        result.putString("orderId", this.orderId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(HealthShopOrder::class.java)) {
            result.set("healthShopOrder", this.healthShopOrder as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(HealthShopOrder::class.java)) {
            result.set("healthShopOrder", this.healthShopOrder as java.io.Serializable?)
        }
        result.set("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthShopOrderDetailFragmentArgs {
            // The bundle uses this class's loader when it unparcels the stored HealthShopOrder.
            bundle.setClassLoader(HealthShopOrderDetailFragmentArgs::class.java.classLoader)
            var healthShopOrder : HealthShopOrder?
            if (bundle.containsKey("healthShopOrder")) {
                if (Parcelable::class.java.isAssignableFrom(HealthShopOrder::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(HealthShopOrder::class.java)) {
                    // The nullable cast lets a key stored with a null value come back as null
                    // rather than failing.
                    healthShopOrder = bundle.get("healthShopOrder") as HealthShopOrder?
                } else {
                    // This throws only when the key is present; an absent key simply gives null
                    // further down.
                    throw UnsupportedOperationException(HealthShopOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                healthShopOrder = null
            }
            var orderId : String?
            orderId = if (bundle.containsKey("orderId")) {
                bundle.getString("orderId")
            } else {
                null
            }
            return HealthShopOrderDetailFragmentArgs(healthShopOrder, orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HealthShopOrderDetailFragmentArgs {
            var healthShopOrder : HealthShopOrder?
            if (savedStateHandle.contains("healthShopOrder")) {
                if (Parcelable::class.java.isAssignableFrom(HealthShopOrder::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(HealthShopOrder::class.java)) {
                    healthShopOrder = savedStateHandle.get<HealthShopOrder?>("healthShopOrder")
                } else {
                    throw UnsupportedOperationException(HealthShopOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                healthShopOrder = null
            }
            var orderId : String?
            orderId = if (savedStateHandle.contains("orderId")) {
                // As with the order, a key that holds null and a missing key both end up as a null
                // orderId.
                savedStateHandle.get<String?>("orderId")
            } else {
                null
            }
            return HealthShopOrderDetailFragmentArgs(healthShopOrder, orderId)
        }
    }
}
