/*
 * Immutable group of payment options keyed by a group code. It is parceled as the code, then an
 * option count, then each option's fields inline.
 */
package com.elvarix.mobileandroid.domain.payment.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentGroupEntity(
    val groupCode: String,
    val paymentOptions: List<PaymentOptionEntity>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupCode)
        // The count comes first so createFromParcel knows how many PaymentOptionEntity records to
        // read. Each option must read back exactly what its writeToParcel wrote.
        parcel.writeInt(paymentOptions.size)
        paymentOptions.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentGroupEntity> = object : Parcelable.Creator<PaymentGroupEntity> {
            override fun createFromParcel(parcel: Parcel): PaymentGroupEntity {
                val groupCode = parcel.readString()!!
                val paymentOptionsSize = parcel.readInt()
                // Capacity is preset from the count. With 3 options the loop runs three times, and
                // a count of 0 gives an empty list.
                val paymentOptions = ArrayList<PaymentOptionEntity>(paymentOptionsSize)
                for (i in 0 until paymentOptionsSize) {
                    paymentOptions.add(PaymentOptionEntity.CREATOR.createFromParcel(parcel))
                }
                return PaymentGroupEntity(groupCode, paymentOptions)
            }

            override fun newArray(size: Int): Array<PaymentGroupEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
