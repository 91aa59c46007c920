/*
 * Moves a lab-test appointment's choices (result pickup flag, date, timeslots, clinic, referral,
 * transaction type, lab details, second-visit flag, promo code) through an Android Parcel.
 * writeToParcel writes the thirteen fields in constructor order. The nested Creator reads them
 * back in that same order to rebuild the object, and the framework reaches it through CREATOR.
 */
package com.elvarix.mobileandroid.ui.payment.options

import android.os.Parcel
import android.os.Parcelable
import com.elvarix.mobileandroid.domain.cart.entity.CartTransactionType
import java.util.Date

data class PaymentLabTestExtra(
    val receiveResultAtClinicFlag: Boolean,
    val appointmentDate: Date,
    val selectedTimeslot: String = "",
    val selectedTimeslotTwo: String = "",
    val appointmentType: String,
    val appointmentClinicId: String,
    val referralType: String,
    val transactionType: CartTransactionType,
    val labName: String = "",
    val labAddress: String = "",
    val isSecondVisit: Boolean = false,
    val formattedDate: String = "",
    val promoCode: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and createFromParcel turns any nonzero value back into
        // true.
        parcel.writeInt(if (this.receiveResultAtClinicFlag) 1 else 0)
        parcel.writeSerializable(this.appointmentDate)
        parcel.writeString(this.selectedTimeslot)
        parcel.writeString(this.selectedTimeslotTwo)
        parcel.writeString(this.appointmentType)
        parcel.writeString(this.appointmentClinicId)
        parcel.writeString(this.referralType)
        // The transaction type is nested as its own Parcelable, so reading it back needs a class
        // loader that can find its class.
        parcel.writeParcelable(this.transactionType, flags)
        parcel.writeString(this.labName)
        parcel.writeString(this.labAddress)
        parcel.writeInt(if (this.isSecondVisit) 1 else 0)
        parcel.writeString(this.formattedDate)
        parcel.writeString(this.promoCode)
    }

    class Creator : Parcelable.Creator<PaymentLabTestExtra> {
        override fun createFromParcel(parcel: Parcel): PaymentLabTestExtra {
            // Reads are positional and must match writeToParcel's order exactly, because nothing
            // in the stream marks which value is which. Swapping two writeString calls would
            // silently swap those fields.
            return PaymentLabTestExtra(
                parcel.readInt() != 0,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(PaymentLabTestExtra::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentLabTestExtra?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentLabTestExtra> = Creator()
    }
}
