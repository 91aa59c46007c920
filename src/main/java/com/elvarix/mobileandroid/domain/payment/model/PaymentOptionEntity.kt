/*
 * Carries one payment method's group and method codes, disabled and maintenance flags, cut-off
 * time strings, minimum amount and order type as a Parcelable, so it can travel through Android
 * Bundles and Intents. The Parcel constructor rebuilds an instance by reading fields in exactly
 * the order writeToParcel writes them.
 */
package com.elvarix.mobileandroid.domain.payment.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class PaymentOptionEntity(
    val groupCode: String,
    val methodCode: String,
    val isDisabled: Boolean,
    val isInMaintenance: Boolean,
    val cutOffStartTime: String,
    val cutOffEndTime: String,
    val minAmount: BigDecimal,
    val cutOffTime: String,
    val orderType: String
) : Parcelable {
    /**
     * Each !! throws if the parcel holds a null string where a String is expected, so every string
     * field must be written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupCode)
        parcel.writeString(methodCode)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isDisabled) 1 else 0)
        parcel.writeInt(if (isInMaintenance) 1 else 0)
        parcel.writeString(cutOffStartTime)
        parcel.writeString(cutOffEndTime)
        parcel.writeSerializable(minAmount)
        parcel.writeString(cutOffTime)
       parcel.writeString(orderType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Android's Parcelable
     * framework looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PaymentOptionEntity> {
        override fun createFromParcel(parcel: Parcel): PaymentOptionEntity {
            return PaymentOptionEntity(parcel)
        }

        override fun newArray(size: Int): Array<PaymentOptionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
