/*
 * Title and value pair for one payment instruction, parceled as two strings in that order.
 */
package com.elvarix.mobileandroid.domain.payment.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentInstructionEntity(
    var title: String,
    var value: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentInstructionEntity> {
            override fun createFromParcel(parcel: Parcel): PaymentInstructionEntity {
                // Kotlin evaluates arguments left to right, so the first readString fills title
                // and the second fills value, matching the write order. A null read throws through
                // !!.
                return PaymentInstructionEntity(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PaymentInstructionEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
