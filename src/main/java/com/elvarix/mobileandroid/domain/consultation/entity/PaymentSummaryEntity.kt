/*
 * Carries a consultation payment's fee breakdown and currency, and makes it Parcelable. The five
 * amounts are written as serialized BigDecimal values and the two currency fields as nullable
 * strings, and CREATOR reads them back in the same order. DEFAULT gives a summary where every
 * amount is zero and both currency strings are empty.
 */
package com.elvarix.mobileandroid.domain.consultation.entity

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class PaymentSummaryEntity(
    val consultationFee: BigDecimal,
    val platformFee: BigDecimal,
    val discountAmount: BigDecimal,
    val taxAmount: BigDecimal,
    val totalAmount: BigDecimal,
    val currencyCode: String?,
    val currencyDisplay: String?,
) : Parcelable {
    companion object {
        /**
         * Each amount is BigDecimal(0) with scale zero, so data-class equals against a summary
         * holding 0.00 is false.
         */
        val DEFAULT = PaymentSummaryEntity(
            consultationFee = BigDecimal(0),
            platformFee = BigDecimal(0),
            discountAmount = BigDecimal(0),
            taxAmount = BigDecimal(0),
            totalAmount = BigDecimal(0),
            currencyCode = "",
            currencyDisplay = "",
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSummaryEntity> = object : Parcelable.Creator<PaymentSummaryEntity> {
            // The read order must mirror writeToParcel, and each cast throws if its slot holds
            // anything other than a BigDecimal.
            override fun createFromParcel(`in`: Parcel): PaymentSummaryEntity = PaymentSummaryEntity(
                consultationFee = `in`.readSerializable() as BigDecimal,
                platformFee = `in`.readSerializable() as BigDecimal,
                discountAmount = `in`.readSerializable() as BigDecimal,
                taxAmount = `in`.readSerializable() as BigDecimal,
                totalAmount = `in`.readSerializable() as BigDecimal,
                currencyCode = `in`.readString(),
                currencyDisplay = `in`.readString(),
            )

            override fun newArray(size: Int): Array<PaymentSummaryEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this.consultationFee)
        parcel.writeSerializable(this.platformFee)
        parcel.writeSerializable(this.discountAmount)
        parcel.writeSerializable(this.taxAmount)
        parcel.writeSerializable(this.totalAmount)
        // writeString accepts null, so a missing currency comes back as null rather than failing.
        parcel.writeString(this.currencyCode)
        parcel.writeString(this.currencyDisplay)
    }
}
