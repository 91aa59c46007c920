/*
 * Sends a chosen payment, made of an optional entity, a group and an option, through a Parcel by
 * hand. The write and read sides must handle the three fields in the same order.
 */
package com.elvarix.mobileandroid.ui.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.elvarix.mobileandroid.domain.payment.model.PaymentOptionEntity
import kotlinx.parcelize.parcelableCreator

data class SelectedPayment(
    val paymentOptionEntity: PaymentOptionEntity?,
    val paymentGroup: PaymentGroup,
    val paymentOption: PaymentOption
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedPayment> = object : Parcelable.Creator<SelectedPayment> {
            override fun createFromParcel(parcel: Parcel): SelectedPayment {
                // Reads fields in the order writeToParcel wrote them; swapping either side
                // misreads the parcel.
                return SelectedPayment(
                    parcel.readParcelable(SelectedPayment::class.java.classLoader),
                    parcelableCreator<PaymentGroup>().createFromParcel(parcel),
                    parcelableCreator<PaymentOption>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SelectedPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the class name with the data, so a null entity comes back as
        // null.
        parcel.writeParcelable(paymentOptionEntity, flags)
        // The group is written without a class header, so the reader must call the PaymentGroup
        // creator directly.
        paymentGroup.writeToParcel(parcel, flags)
        paymentOption.writeToParcel(parcel, flags)
    }
}
