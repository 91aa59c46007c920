/*
 * Turns a consultation booking into a Parcel and back, so it can pass between Android components.
 * The booking holds the consultant, date and time, slot details, a follow-up flag and symptoms.
 * writeToParcel appends the fields in a fixed order, and the nested Creator reads them back in
 * that same order, so the two must always be changed together.
 */
package com.elvarix.mobileandroid.domain.consultation.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

data class ConsultationEntity(
    var consultationId: String = "",
    var consultationScheduleId: String = "",
    val consultant: ConsultantEntity,
    var consultationDate: LocalDate? = null,
    var consultationTime: LocalTime? = null,
    var consultationReservationExpiryTime: Long? = null,
    var consultationDateTime: LocalDateTime? = null,
    val isInClinicConsultation: Boolean,
    var consultationTimeSlot: DoctorDetailsTimeslotEntity? = null,
    var isFollowUpConsultation: Boolean? = null,
    var symptoms: String? = null,
    var consultationTimeSlotItemEntity: ConsultationTimeSlotItemEntity? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consultationId)
        parcel.writeString(consultationScheduleId)
        // The consultant is written without a presence flag because the property is non-null; the
        // reader rebuilds it through ConsultantEntity.CREATOR at this same position.
        consultant.writeToParcel(parcel, flags)
        // The java.time values are Serializable, and writeSerializable also records null, which
        // matches the casts to nullable types when reading.
        parcel.writeSerializable(consultationDate)
        parcel.writeSerializable(consultationTime)
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        if (consultationReservationExpiryTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(consultationReservationExpiryTime!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(consultationDateTime)
        // The non-null Boolean is stored as a single int, and the reader treats any non-zero value
        // as true.
        parcel.writeInt(if (isInClinicConsultation) 1 else 0)

        // Write DoctorDetailsTimeslotEntity
        if (consultationTimeSlot != null) {
            parcel.writeInt(1)
            consultationTimeSlot!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // The nullable Boolean takes one or two ints: null writes 0, false writes 1 then 0, and
        // true writes 1 then 1.
        if (isFollowUpConsultation != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isFollowUpConsultation!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(symptoms)
        if (consultationTimeSlotItemEntity != null) {
            parcel.writeInt(1)
            consultationTimeSlotItemEntity!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ConsultationEntity> {
        /**
         * Each argument consumes the Parcel in writeToParcel's order, so the arguments are
         * positional; the two ids are asserted non-null because the writer always stores a String
         * for them.
         */
        override fun createFromParcel(parcel: Parcel): ConsultationEntity {
            return ConsultationEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                ConsultantEntity.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalTime?,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readSerializable() as LocalDateTime?,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else DoctorDetailsTimeslotEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) ConsultationTimeSlotItemEntity.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ConsultationEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsultationEntity> = Creator()
    }

}
