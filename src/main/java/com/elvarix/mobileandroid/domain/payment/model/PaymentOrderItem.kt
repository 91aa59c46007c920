/*
 * Holds one line item's name, integer price and quantity as a Parcelable, read back in the same
 * order writeToParcel writes them.
 */
package com.elvarix.mobileandroid.domain.payment.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentOrderItem(
    val name: String,
    val price: Int,
    val quantity: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(price)
        dest.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentOrderItem> {
            override fun createFromParcel(parcel: Parcel): PaymentOrderItem {
                return PaymentOrderItem(parcel)
            }

            override fun newArray(size: Int): Array<PaymentOrderItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
