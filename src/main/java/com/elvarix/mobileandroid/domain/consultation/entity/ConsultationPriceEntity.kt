/*
 * Holds the money breakdown of a consultation price, with every field optional, and moves it
 * through a Parcel. Amounts travel as serialized BigDecimal objects and currency fields as
 * strings. writeToParcel writes them and the Parcel constructor reads them back in one shared
 * order.
 */
package com.elvarix.mobileandroid.domain.consultation.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ConsultationPriceEntity(
    val consultationFee: BigDecimal? = null,
    val currencyCode: String? = null,
    val currencyDisplay: String? = null,
    val discountAmount: BigDecimal? = null,
    val platformFee: BigDecimal? = null,
    val taxAmount: BigDecimal? = null,
    val totalAmount: BigDecimal? = null
) : Parcelable {
    /**
     * readSerializable returns null where null was written, so the casts to BigDecimal? keep
     * absent amounts absent; the read order must mirror writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(consultationFee)
        parcel.writeString(currencyCode)
        parcel.writeString(currencyDisplay)
        parcel.writeSerializable(discountAmount)
        parcel.writeSerializable(platformFee)
        parcel.writeSerializable(taxAmount)
        parcel.writeSerializable(totalAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion's name supplies the static CREATOR field that the platform uses to rebuild
     * single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<ConsultationPriceEntity> {
        override fun createFromParcel(parcel: Parcel): ConsultationPriceEntity {
            return ConsultationPriceEntity(parcel)
        }

        override fun newArray(size: Int): Array<ConsultationPriceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
