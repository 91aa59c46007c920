/*
 * Describes one consultation time slot as six Strings: a doctor id, a schedule document id, and
 * two start/end pairs. It implements Parcelable by hand, so writeToParcel and
 * Creator.createFromParcel must agree on field order. The companion object exposes the Creator and
 * ready-made default values.
 */
package com.elvarix.mobileandroid.domain.consultation.entity.v2

import android.os.Parcel
import android.os.Parcelable

data class ConsultationTimeSlotItemEntity(
    var doctorId: String,
    var scheduleDocId: String,
    var hourStart: String,
    var hourEnd: String,
    var timeStart: String,
    var timeEnd: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all six strings in declaration order. createFromParcel reads them positionally, so
     * swapping two writes here would silently swap those two values on the receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doctorId)
        parcel.writeString(scheduleDocId)
        parcel.writeString(hourStart)
        parcel.writeString(hourEnd)
        parcel.writeString(timeStart)
        parcel.writeString(timeEnd)
    }

    class Creator : Parcelable.Creator<ConsultationTimeSlotItemEntity> {
        override fun createFromParcel(parcel: Parcel): ConsultationTimeSlotItemEntity {
            // Each !! throws if a null string is read, which cannot happen for parcels written by
            // writeToParcel, because every property is a non-null String.
            return ConsultationTimeSlotItemEntity(
                doctorId = parcel.readString()!!,
                scheduleDocId = parcel.readString()!!,
                hourStart = parcel.readString()!!,
                hourEnd = parcel.readString()!!,
                timeStart = parcel.readString()!!,
                timeEnd = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConsultationTimeSlotItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsultationTimeSlotItemEntity> = Creator()
        val DEFAULT = ConsultationTimeSlotItemEntity(
            doctorId = "",
            scheduleDocId = "",
            hourStart = "",
            hourEnd = "",
            timeStart = "",
            timeEnd = ""
        )
        /**
         * A read-only empty list from the standard library, so callers cannot add slots to it.
         */
        val DEFAULT_LIST = emptyList<ConsultationTimeSlotItemEntity>()
    }
}
