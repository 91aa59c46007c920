/*
 * Holds one health shop order and makes it Parcelable by hand so it can be passed between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order, because a parcel is read back by position. The nested geo codes and products are written
 * inline into the same parcel by their own writeToParcel methods and read back through their
 * CREATORs. The CREATOR companion is what Android calls to rebuild instances.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class HealthShopOrder(
    val orderId: String,
    val orderAmount: BigDecimal,
    val orderDate: String,
    val shippingFees: BigDecimal,
    val totalPriceWithoutShipping: BigDecimal,
    val deliveryReference: String?,
    val deliveryTrackingUrl: String?,
    val rejectReason: String?,
    val mobileNumber: String?,
    val shippingAddressText: String,
    val deliveryStatus: DeliveryStatus?,
    val shippingAddressGeoCodes: ShippingAddressGeoCodes,
    val orderItems: List<HealthShopOrderProduct>

) : Parcelable{


    /**
     * Each constant carries a text value, but the parcel code stores and restores the constant
     * name, so value plays no part in parcelling.
     */
    enum class DeliveryStatus(val value: String) {
        PREPARING("preparing"),
        PICKUP("pickup"),
        IN_DELIVERY("in delivery"),
        COMPLETED("delivered"),
        CANCELLED("cancelled")
    }

    /**
     * Reads fields in the order writeToParcel writes them. Each !! read throws if a required
     * String slot comes back null, and each BigDecimal cast throws if its slot holds another type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal,
        parcel.readString()!!,
        parcel.readSerializable()as BigDecimal,
        parcel.readSerializable()as BigDecimal,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else enumValueOf<DeliveryStatus>(parcel.readString()!!) },
        ShippingAddressGeoCodes.CREATOR.createFromParcel(parcel),
        mutableListOf<HealthShopOrderProduct>().apply {
            // This is the count that writeToParcel writes; for example, a count of 2 makes two
            // consecutive product reads from the same parcel.
            val size = parcel.readInt()
            repeat(size) {
                add(HealthShopOrderProduct.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeSerializable(orderAmount)
        parcel.writeString(orderDate)
        parcel.writeSerializable(shippingFees)
        parcel.writeSerializable(totalPriceWithoutShipping)
        parcel.writeString(deliveryReference)
        parcel.writeString(deliveryTrackingUrl)
        parcel.writeString(rejectReason)
        parcel.writeString(mobileNumber)
        parcel.writeString(shippingAddressText)
        // Presence flag, then the enum name when a status is set
        if (deliveryStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The name is written rather than value so that enumValueOf in the constructor can map
            // it back; for example, IN_DELIVERY is stored, not "in delivery".
            parcel.writeString(deliveryStatus.name)
        }
        // No type marker is written here, so the constructor must read this at the same position
        // through ShippingAddressGeoCodes.CREATOR.
        shippingAddressGeoCodes.writeToParcel(parcel, flags)
        // The size goes first so the reader knows how many products follow; an empty list writes
        // only 0.
        parcel.writeInt(orderItems.size)
        orderItems.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthShopOrder> {
        override fun createFromParcel(parcel: Parcel): HealthShopOrder {
            return HealthShopOrder(parcel)
        }

        override fun newArray(size: Int): Array<HealthShopOrder?> {
            return arrayOfNulls(size)
        }
    }
}
