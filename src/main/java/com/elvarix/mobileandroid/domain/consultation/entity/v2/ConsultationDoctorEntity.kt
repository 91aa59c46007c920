/*
 * Bundles a doctor's profile, the clinic's location and distance, and an optional consultation
 * price so they can travel in a Parcel. writeToParcel writes nine strings, the distance as a
 * double, the clinic address, then an int flag followed by the price only when one exists.
 * createFromParcel consumes the same sequence, so reads must match writes one for one, including
 * the double sitting between strings.
 */
package com.elvarix.mobileandroid.domain.consultation.entity.v2

import android.os.Parcel
import android.os.Parcelable

import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationPriceEntity

data class ConsultationDoctorEntity (

        val doctorId: String,
        val doctorName: String,
        val doctorSpeciality: String,
        val doctorQualification: String,
        val doctorAvatarUrl: String,
        val clinicId: String,
        val clinicName: String,
        val clinicLatitude: String,
        val clinicLongitude: String,
        val distanceInKm: Double,
        val clinicAddr: String,
        val paymentSummary: ConsultationPriceEntity?,
) : Parcelable {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        with(parcel) {
            writeString(doctorId)
            writeString(doctorName)
            writeString(doctorSpeciality)
            writeString(doctorQualification)
            writeString(doctorAvatarUrl)
            writeString(clinicId)
            writeString(clinicName)
            writeString(clinicLatitude)
            writeString(clinicLongitude)
            // This is the only non-string field; reading it as a string, or moving it, would shift
            // every later read.
            writeDouble(distanceInKm)
            writeString(clinicAddr)

            // Presence flag precedes the optional payment summary
            if(paymentSummary ==null) {
                // With no price, the parcel ends at this 0; with a price, 1 is followed by the
                // price's own fields.
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                paymentSummary.writeToParcel(parcel, flags)
            }
        }
    }
    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field so Android can find it when unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsultationDoctorEntity> {
            // Strings are forced non-null with !!, so a missing value throws. For the price, a
            // flag of 0 gives null and any other value calls ConsultationPriceEntity.CREATOR,
            // which consumes the price bytes that follow.
            override fun createFromParcel(parcel: Parcel) =
                ConsultationDoctorEntity(
                    doctorId = parcel.readString()!!,
                    doctorName= parcel.readString()!!,
                    doctorSpeciality = parcel.readString()!!,
                    doctorQualification = parcel.readString()!!,
                    doctorAvatarUrl = parcel.readString()!!,
                    clinicId = parcel.readString()!!,
                    clinicName = parcel.readString()!!,
                    clinicLatitude = parcel.readString()!!,
                    clinicLongitude= parcel.readString()!!,
                    distanceInKm= parcel.readDouble(),
                    clinicAddr=parcel.readString()!!,
                     paymentSummary = if(parcel.readInt() == 0) null else ConsultationPriceEntity.CREATOR.createFromParcel(parcel)
                )

            // Supplies a null-filled array of the requested size for Parcel array reads.
            override fun newArray(size: Int) = arrayOfNulls<ConsultationDoctorEntity>(size)
        }
    }
}
