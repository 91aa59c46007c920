/*
 * Parcelable wrapper for an optional credit-card payment page. It is written as a presence flag
 * and then, only when the page is present, the page's own fields inline.
 */
package com.elvarix.mobileandroid.domain.payment.model

import android.os.Parcel
import android.os.Parcelable

class CheckoutPaymentEntity(
    var creditCardPaymentPage: CreditCardPaymentPageEntity?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads this 0/1 int before anything else, and that is how it tells a
        // null page apart.
        if (creditCardPaymentPage == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Written inline rather than with writeParcelable, so no class name precedes it and
            // the reader calls CreditCardPaymentPageEntity.CREATOR directly.
            creditCardPaymentPage?.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutPaymentEntity> {
            override fun createFromParcel(parcel: Parcel): CheckoutPaymentEntity {
                return CheckoutPaymentEntity(
                    if (parcel.readInt() == 0) null
                    else CreditCardPaymentPageEntity.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CheckoutPaymentEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
