/*
 * Holds a shipping address's latitude and longitude and parcels them as two doubles, read back in
 * the order they were written.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.model

import android.os.Parcel
import android.os.Parcelable

data class ShippingAddressGeoCodes(
    val latitude: Double,
    val longitude: Double,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )

    /**
     * Latitude must be written first; changing this order without changing the constructor would
     * silently swap the coordinates.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR :
        Parcelable.Creator<ShippingAddressGeoCodes> {
        override fun createFromParcel(parcel: Parcel) = ShippingAddressGeoCodes(parcel)

        override fun newArray(size: Int): Array<ShippingAddressGeoCodes?> = arrayOfNulls(size)
    }
}
