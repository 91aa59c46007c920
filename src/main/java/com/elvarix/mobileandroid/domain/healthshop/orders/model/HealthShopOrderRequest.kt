/*
 * Carries a health-shop order (amounts, items, shipping address, store, shipping method, fees and
 * consent time) across Android Parcel boundaries. writeToParcel writes the fields in a fixed
 * sequence, and the private Parcel constructor reads them back in that same sequence. Nested
 * products and geo codes are handed to their own parcel code. Any field added or reordered must
 * change both sides together.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class HealthShopOrderRequest(
    val patientId: String? = null,
    val orderAmount: BigDecimal,
    val orderDate: String,
    val orderItems: List<HealthShopOrderProduct>,
    val totalPriceWithoutShipping: BigDecimal,
    val shippingAddressGeoCodes: ShippingAddressGeoCodes,
    val shippingAddressTextName: String,
    val shippingAddressText: String,
    val storeId: String,
    val shippingMethod: String,
    val shippingFees: BigDecimal,
    val userConsentAtUtc: String,
) : Parcelable {
    /**
     * Arguments are read positionally, and the !! calls throw on a null string for every field
     * except patientId.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as BigDecimal,
        parcel.readString()!!,
        ArrayList<HealthShopOrderProduct>().apply {
            // The item count written by writeToParcel comes before the items themselves; a count
            // of zero yields an empty list.
            val size = parcel.readInt()
            repeat(size) {
                add(HealthShopOrderProduct.createFromParcel(parcel))
            }
        },
        parcel.readSerializable() as BigDecimal,
        ShippingAddressGeoCodes.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(patientId)
            // BigDecimal goes through Java serialization, so its scale survives the round trip;
            // for example, 10.50 stays 10.50 rather than becoming 10.5.
            writeSerializable(orderAmount)
            writeString(orderDate)
            writeInt(orderItems.size)
            orderItems.forEach { it.writeToParcel(this, flags) }
            writeSerializable(totalPriceWithoutShipping)
            shippingAddressGeoCodes.writeToParcel(this, flags)
            writeString(shippingAddressTextName)
            writeString(shippingAddressText)
            writeString(storeId)
            writeString(shippingMethod)
            writeSerializable(shippingFees)
            writeString(userConsentAtUtc)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Parcelable requires the companion to be named CREATOR so the platform can rebuild instances.
     */
    companion object CREATOR :
        Parcelable.Creator<HealthShopOrderRequest> {
        override fun createFromParcel(parcel: Parcel) = HealthShopOrderRequest(parcel)

        override fun newArray(size: Int): Array<HealthShopOrderRequest?> = arrayOfNulls(size)
    }
}
