/*
 * Carries the data for booking a consultation (clinic, doctor, patient, schedule, service, times
 * and a payment summary) as a Parcelable. writeToParcel writes twelve strings, then the payment
 * summary through its own writeToParcel, then two more strings. createFromParcel reads the values
 * back purely by position, because a Parcel stores no field names. Adding, removing or reordering
 * a field means changing both methods in the same way.
 */
package com.elvarix.mobileandroid.domain.consultation.entity.v2

import android.os.Parcel
import android.os.Parcelable
import com.elvarix.mobileandroid.domain.consultation.entity.PaymentSummaryEntity

data class ConsultationBookRequestEntity(
    val clinicAddr: String,
    val clinicId: String,
    val clinicName: String,
    val consultationId: String,
    val consultationStartTimeUtc: String,
    val doctorId: String,
    val doctorName: String,
    val doctorQualification: String,
    val doctorSpeciality: String,
    val hourEnd: String,
    val hourStart: String,
    val patientId: String,
    val paymentSummary: PaymentSummaryEntity,
    val scheduleId: String,
    val serviceId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsultationBookRequestEntity> =
            object : Parcelable.Creator<ConsultationBookRequestEntity> {
                // Arguments follow constructor order, which is also the write order. Each
                // readString is asserted non-null because every String field is non-null when
                // written.
                override fun createFromParcel(source: Parcel): ConsultationBookRequestEntity =
                    ConsultationBookRequestEntity(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        PaymentSummaryEntity.CREATOR.createFromParcel(source),
                        source.readString()!!,
                        source.readString()!!
                    )

                override fun newArray(size: Int): Array<ConsultationBookRequestEntity?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * Zero means no special contents, such as file descriptors, are included.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Inside with, each write goes to the parcel. This order must match the reads in
        // createFromParcel one for one.
        with(parcel) {
            writeString(clinicAddr)
            writeString(clinicId)
            writeString(clinicName)
            writeString(consultationId)
            writeString(consultationStartTimeUtc)
            writeString(doctorId)
            writeString(doctorName)
            writeString(doctorQualification)
            writeString(doctorSpeciality)
            writeString(hourEnd)
            writeString(hourStart)
            writeString(patientId)
            // The parcel and flags are passed on so the summary's fields land inline at this
            // position.
            paymentSummary.writeToParcel(this, flags)
            writeString(scheduleId)
            writeString(serviceId)
        }
    }
}
