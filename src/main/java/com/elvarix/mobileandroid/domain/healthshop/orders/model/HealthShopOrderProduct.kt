/*
 * Holds one product line of an order and parcels it by hand so it can be written inside a
 * HealthShopOrder parcel. The Parcel constructor must read the fields in the same order that
 * writeToParcel writes them.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class HealthShopOrderProduct(
    val productId: Int,
    val productName: String,
    val imageUrl: String,
    val quantity: Int,
    val price: BigDecimal,
    val epCategory: String
) : Parcelable {
    /**
     * Each !! read throws if a String slot is null, and the cast throws if the price slot holds
     * anything other than a BigDecimal.
     */
    constructor(parcel: Parcel) : this(
        productId = parcel.readInt(),
        productName = parcel.readString()!!,
        imageUrl = parcel.readString()!!,
        quantity = parcel.readInt(),
        price = parcel.readSerializable() as BigDecimal,
        epCategory = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeString(productName)
        parcel.writeString(imageUrl)
        parcel.writeInt(quantity)
        // Writing price as a Serializable keeps its exact scale, so 12.50 comes back as 12.50
        // instead of being turned into a double.
        parcel.writeSerializable(price)
        parcel.writeString(epCategory)
    }

    companion object CREATOR : Parcelable.Creator<HealthShopOrderProduct> {
        override fun createFromParcel(parcel: Parcel): HealthShopOrderProduct {
            return HealthShopOrderProduct(parcel)
        }

        override fun newArray(size: Int): Array<HealthShopOrderProduct?> {
            return arrayOfNulls(size)
        }
    }
}
