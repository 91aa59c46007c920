/*
 * Carries a payment group label with its options through an Android Parcel: the writer emits the
 * label, the option count, then each option, and the creator reads them back in that same order.
 */
package com.elvarix.mobileandroid.ui.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.elvarix.mobileandroid.domain.payment.model.PaymentOptionEntity

data class AvailablePaymentGroup(
    val paymentGroup: String,
    val paymentOption: List<PaymentOptionEntity>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AvailablePaymentGroup> {
        override fun createFromParcel(parcel: Parcel): AvailablePaymentGroup =
            with(parcel) {
                val paymentGroup = readString()!!
                // This count decides how many options follow; a count of 0 yields an empty list.
                val size = readInt()
                val paymentOptions = mutableListOf<PaymentOptionEntity>().apply {
                    repeat(size) {
                        // Throws if an option reads back as null.
                        add(readParcelable(AvailablePaymentGroup::class.java.classLoader)!!)
                    }
                }
                AvailablePaymentGroup(paymentGroup, paymentOptions)
            }

        override fun newArray(size: Int): Array<out AvailablePaymentGroup?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(paymentGroup)
        writeInt(paymentOption.size)
        paymentOption.forEach { paymentOptionEntity ->
            writeParcelable(paymentOptionEntity, flags)
        }
    }

    override fun describeContents(): Int = 0
}
