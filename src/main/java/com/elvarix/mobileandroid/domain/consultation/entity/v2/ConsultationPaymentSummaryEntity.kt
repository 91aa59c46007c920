/*
 * Holds a consultation's payment amounts as whole Int values, plus a currency code and a display
 * string, and lets Android pass them as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order, and CREATOR exposes the Creator to the platform.
 */
package com.elvarix.mobileandroid.domain.consultation.entity.v2

import android.os.Parcel
import android.os.Parcelable

data class ConsultationPaymentSummaryEntity(
    var consultationFee: Int,
    var discountAmount: Int,
    var platformFee: Int,
    var taxAmount: Int,
    var totalAmount: Int,

    var currencyCode: String,
    var currencyDisplay: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes five ints and then two strings. Creator reads them back in exactly this sequence, so
     * adding, removing or reordering a field here needs the same change there, or values land in
     * the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(consultationFee)
        parcel.writeInt(discountAmount)
        parcel.writeInt(platformFee)
        parcel.writeInt(taxAmount)
        parcel.writeInt(totalAmount)
        parcel.writeString(currencyCode)
        parcel.writeString(currencyDisplay)
    }

    class Creator : Parcelable.Creator<ConsultationPaymentSummaryEntity> {
        override fun createFromParcel(parcel: Parcel): ConsultationPaymentSummaryEntity {
            // readString()!! throws if the parcel holds a null at that position; writeToParcel
            // writes only non-null String properties, so a parcel it produced reads back in full.
            return ConsultationPaymentSummaryEntity(
                consultationFee = parcel.readInt(),
                discountAmount = parcel.readInt(),
                platformFee = parcel.readInt(),
                taxAmount = parcel.readInt(),
                totalAmount = parcel.readInt(),
                currencyCode = parcel.readString()!!,
                currencyDisplay = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConsultationPaymentSummaryEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsultationPaymentSummaryEntity> = Creator()
        /**
         * A single shared instance with every amount at zero; its properties are var, so any write
         * to them is seen through every reference to DEFAULT.
         */
        val DEFAULT = ConsultationPaymentSummaryEntity(
            consultationFee = 0,
            discountAmount = 0,
            platformFee = 0,
            taxAmount = 0,
            totalAmount = 0,
            currencyCode = "",
            currencyDisplay = "",
        )
    }
}
