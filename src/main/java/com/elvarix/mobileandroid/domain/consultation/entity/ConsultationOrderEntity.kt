/*
 * Carries one consultation order, with its clinic, doctor and embedded payment summary, through an
 * Android Parcel. writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so both lists must change together.
 * The payment summary is written and read in place by its own writeToParcel and CREATOR.
 */
package com.elvarix.mobileandroid.domain.consultation.entity

import android.os.Parcel
import android.os.Parcelable

data class ConsultationOrderEntity(
    val orderId: String = "",
    val orderType: String = "",
    val orderCreatedDateTimeUtc: String?,
    val orderStatus: String? = "",
    val paymentStatus: String? = "",
    val paymentSummary: PaymentSummaryEntity,
    val consultationId: String = "",
    val consultationType: String = "",
    val consultationStartTimeUtc: String = "",
    val clinicId: String?,
    val clinicName: String?,
    val clinicAddress: String?,
    val doctorId: String = "",
    val doctorName: String = ""
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the !! reads line up with
     * properties declared non-null, which writeToParcel always writes as real strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        PaymentSummaryEntity.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderType)
        parcel.writeString(orderCreatedDateTimeUtc)
        parcel.writeString(orderStatus)
        parcel.writeString(paymentStatus)
        // No null flag or type tag comes before the summary, so the constructor must call
        // PaymentSummaryEntity.CREATOR at this same position.
        paymentSummary.writeToParcel(parcel, flags)
        parcel.writeString(consultationId)
        parcel.writeString(consultationType)
        parcel.writeString(consultationStartTimeUtc)
        parcel.writeString(clinicId)
        parcel.writeString(clinicName)
        parcel.writeString(clinicAddress)
        parcel.writeString(doctorId)
        parcel.writeString(doctorName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ConsultationOrderEntity> {
        override fun createFromParcel(parcel: Parcel): ConsultationOrderEntity {
            return ConsultationOrderEntity(parcel)
        }

        override fun newArray(size: Int): Array<ConsultationOrderEntity?> {
            return arrayOfNulls(size)
        }
    }
}
