/*
 * Carries the parameters of a time-slot request as Strings: an id, a date, a time zone, latitude
 * and longitude, and a subscription id. Every constructor parameter has a default, so
 * ConsultationTimeSlotRequestEntity() equals DEFAULT under data-class equality. It is parcelled by
 * hand, and the write and read order must match.
 */
package com.elvarix.mobileandroid.domain.consultation.entity.v2

import android.os.Parcel
import android.os.Parcelable

data class ConsultationTimeSlotRequestEntity(
    var id: String = "",
    var date: String = "",
    var timeZone: String = "",
    var lat: String = "",
    var lon: String = "",
    var subscriptionId: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Six strings go out in declaration order, and createFromParcel consumes them in the same
     * order; any change to one method needs the mirrored change in the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(date)
        parcel.writeString(timeZone)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(subscriptionId)
    }

    class Creator : Parcelable.Creator<ConsultationTimeSlotRequestEntity> {
        override fun createFromParcel(parcel: Parcel): ConsultationTimeSlotRequestEntity {
            // The !! on each read throws only if a null was written, and writeToParcel never
            // writes one.
            return ConsultationTimeSlotRequestEntity(
                id = parcel.readString()!!,
                date = parcel.readString()!!,
                timeZone = parcel.readString()!!,
                lat = parcel.readString()!!,
                lon = parcel.readString()!!,
                subscriptionId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConsultationTimeSlotRequestEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes the Creator as a static field named CREATOR, which is where Android looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConsultationTimeSlotRequestEntity> = Creator()
        val DEFAULT = ConsultationTimeSlotRequestEntity(
            id = "",
            date = "",
            timeZone = "",
            lat = "",
            lon = "",
            subscriptionId = ""
        )
    }
}
