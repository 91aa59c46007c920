/*
 * Carries a booked consultation's clinic, doctor, order and payment details across Android Parcel
 * boundaries. writeToParcel writes twelve strings in declared order and then hands the same parcel
 * to the payment summary's own writer. CREATOR.createFromParcel reads back in exactly that order,
 * so any field added, removed or reordered must be changed in both places or later values land in
 * the wrong properties.
 */
package com.elvarix.mobileandroid.domain.consultation.entity.v2

import android.os.Parcel
import android.os.Parcelable

import com.elvarix.mobileandroid.domain.consultation.entity.PaymentSummaryEntity

data class ConsultationBookResultEntity (

    val clinicAddr: String,
    val clinicId: String,
    val clinicName: String,
    val consultationId: String,
    val consultationStartTimeUtc: String,
    val consultationType: String,
    val doctorId: String,
    val doctorName: String,
    val orderId: String,
    val orderStatus: String,
    val orderType: String,
    val paymentStatus: String,
    val paymentSummary: PaymentSummaryEntity,

) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        with(parcel) {
            writeString(clinicAddr)
            writeString(clinicId)
            writeString(clinicName)
            writeString(consultationId)
            writeString(consultationStartTimeUtc)
            writeString(consultationType)
            writeString(doctorId)
            writeString(doctorName)
            writeString(orderId)
            writeString(orderStatus)
            writeString(orderType)
            writeString(paymentStatus)
            // The payment summary's bytes follow the strings in the same parcel, with no presence
            // flag because the field is non-null; the reader mirrors this by calling
            // PaymentSummaryEntity.CREATOR on that parcel.
            paymentSummary.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is how Android's Parcelable
         * machinery finds the creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsultationBookResultEntity> {
            // Each readString result is forced non-null with !!, so a parcel holding a null string
            // or a different field order throws NullPointerException instead of yielding a partly
            // empty entity.
            override fun createFromParcel(parcel: Parcel) =
                ConsultationBookResultEntity(
                    clinicAddr =               parcel.readString()!!,
                    clinicId=                  parcel.readString()!!,
                    clinicName=                parcel.readString()!!,
                    consultationId=            parcel.readString()!!,
                    consultationStartTimeUtc = parcel.readString()!!,
                    consultationType=          parcel.readString()!!,
                    doctorId=                  parcel.readString()!!,
                    doctorName=                parcel.readString()!!,
                    orderId=                   parcel.readString()!!,
                    orderStatus=               parcel.readString()!!,
                    orderType=                 parcel.readString()!!,
                    paymentStatus=             parcel.readString()!!,
                    paymentSummary=            PaymentSummaryEntity.CREATOR.createFromParcel(parcel),
            )

            // Supplies a null-filled array of the requested size for when the Parcel reads arrays
            // of this type.
            override fun newArray(size: Int) = arrayOfNulls<ConsultationBookResultEntity>(size)
        }
    }
}
