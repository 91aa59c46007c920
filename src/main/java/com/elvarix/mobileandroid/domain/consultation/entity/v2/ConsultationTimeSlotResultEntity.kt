/*
 * Holds one doctor-and-clinic search result, with its bookable time slots and payment summary, and
 * lets Android pass it between components through a Parcel. writeToParcel writes every field in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two must
 * always change together. The slot list is stored as a count followed by each slot's own parcel
 * data, and the payment summary comes last. DEFAULT supplies an empty placeholder.
 */
package com.elvarix.mobileandroid.domain.consultation.entity.v2

import android.os.Parcel
import android.os.Parcelable
import com.elvarix.mobileandroid.domain.consultation.entity.PaymentSummaryEntity

data class ConsultationTimeSlotResultEntity(
    var doctorId: String,
    var doctorSip: String,
    var doctorName: String,
    var doctorSpeciality: String,
    var doctorQualification: String,
    var doctorAvatarUrl: String,
    var clinicId: String,
    var clinicName: String,
    var clinicLatitude: String,
    var clinicLongitude: String,
    var distanceInKm: Double,
    var clinicAddr: String,
    var about: String,
    var services: List<String>,
    var availableTimeslots: List<ConsultationAvailableTimeSlotEntity>,
    var paymentSummary: PaymentSummaryEntity
) : Parcelable {

    companion object {
        /**
         * One shared instance; because every property is a var, assigning a field on DEFAULT
         * changes it for every caller that uses DEFAULT.
         */
        val DEFAULT: ConsultationTimeSlotResultEntity = ConsultationTimeSlotResultEntity(
            doctorId = "",
            doctorSip = "",
            doctorName = "",
            doctorSpeciality = "",
            doctorQualification = "",
            doctorAvatarUrl = "",
            clinicId = "",
            clinicName = "",
            clinicLatitude = "",
            clinicLongitude = "",
            distanceInKm = 0.0,
            clinicAddr = "",
            about = "",
            services = listOf(),
            availableTimeslots = ConsultationAvailableTimeSlotEntity.DEFAULT_LIST,
            paymentSummary = PaymentSummaryEntity.DEFAULT
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ConsultationTimeSlotResultEntity> = object :
            Parcelable.Creator<ConsultationTimeSlotResultEntity> {
            // Reading must match writeToParcel step by step, because reordering or skipping one
            // read shifts every later value. Each !! throws NullPointerException if a null string
            // or list comes back.
            override fun createFromParcel(source: Parcel): ConsultationTimeSlotResultEntity {
                // For the slots, the count is read first and (1..count) runs the slot reader once
                // per entry. A count of 3 reads three slots, and a count of 0 gives the empty
                // range 1..0 and an empty list.
                return ConsultationTimeSlotResultEntity(
                    doctorId = source.readString()!!,
                    doctorSip = source.readString()!!,
                    doctorName = source.readString()!!,
                    doctorSpeciality = source.readString()!!,
                    doctorQualification = source.readString()!!,
                    doctorAvatarUrl = source.readString()!!,
                    clinicId = source.readString()!!,
                    clinicName = source.readString()!!,
                    clinicLatitude = source.readString()!!,
                    clinicLongitude = source.readString()!!,
                    distanceInKm = source.readDouble(),
                    clinicAddr = source.readString()!!,
                    about = source.readString()!!,
                    services = source.createStringArrayList()!!,
                    availableTimeslots = (1..source.readInt()).map { ConsultationAvailableTimeSlotEntity.CREATOR.createFromParcel(source) },
                    paymentSummary = PaymentSummaryEntity.CREATOR.createFromParcel(source)
                )
            }

            // The framework fills the null slots of this array afterwards.
            override fun newArray(size: Int): Array<ConsultationTimeSlotResultEntity?> =
                Array(size) { null }

        }
    }

    /**
     * Zero marks the parcel as carrying no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(doctorId)
        dest.writeString(doctorSip)
        dest.writeString(doctorName)
        dest.writeString(doctorSpeciality)
        dest.writeString(doctorQualification)
        dest.writeString(doctorAvatarUrl)
        dest.writeString(clinicId)
        dest.writeString(clinicName)
        dest.writeString(clinicLatitude)
        dest.writeString(clinicLongitude)
        dest.writeDouble(distanceInKm)
        dest.writeString(clinicAddr)
        dest.writeString(about)
        dest.writeStringList(services)
        // The size goes first so the reader knows how many slots follow. Two slots write 2, then
        // slot one's data, then slot two's.
        dest.writeInt(availableTimeslots.size)
        availableTimeslots.forEach { it.writeToParcel(dest, flags) }
        // Written last because createFromParcel reads the payment summary after all the slots.
        paymentSummary.writeToParcel(dest, flags)
    }
}
