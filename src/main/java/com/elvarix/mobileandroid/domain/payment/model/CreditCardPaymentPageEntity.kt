/*
 * Parcelable holder for a nullable payment URL, stored as a single string.
 */
package com.elvarix.mobileandroid.domain.payment.model

import android.os.Parcel
import android.os.Parcelable

class CreditCardPaymentPageEntity(
    var paymentUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so a missing URL round-trips without
        // the separate flag CheckoutPaymentEntity uses for the page itself.
        parcel.writeString(paymentUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditCardPaymentPageEntity> {
            override fun createFromParcel(parcel: Parcel): CreditCardPaymentPageEntity {
                return CreditCardPaymentPageEntity(parcel.readString())
            }

            override fun newArray(size: Int): Array<CreditCardPaymentPageEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
