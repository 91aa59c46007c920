/*
 * Holds one bookable doctor timeslot and lets Android pass it between components as a Parcelable.
 * writeToParcel stores the four fields as strings, and CREATOR reads them back in the same order
 * to rebuild the object.
 */
package com.elvarix.mobileandroid.domain.consultation.entity

import android.os.Parcel
import android.os.Parcelable

data class DoctorDetailsTimeslotEntity(
    val availabilityId: String,
    val timeslotStatus: TimeslotStatus,
    val startTimeLocal: String,
    val startTimeUtc: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(availabilityId)
            // The status is stored by its constant name, so valueOf on read returns the same
            // constant.
            writeString(timeslotStatus.name)
            writeString(startTimeLocal)
            writeString(startTimeUtc)
        }
    }

    companion object CREATOR : Parcelable.Creator<DoctorDetailsTimeslotEntity> {
        override fun createFromParcel(parcel: Parcel): DoctorDetailsTimeslotEntity {
            // Reads must follow the write order exactly, and a null string fails at the !! check.
            return DoctorDetailsTimeslotEntity(
                availabilityId = parcel.readString()!!,
                timeslotStatus = TimeslotStatus.valueOf(parcel.readString()!!),
                startTimeLocal = parcel.readString()!!,
                startTimeUtc = parcel.readString()!!,

                )
        }

        override fun newArray(size: Int): Array<DoctorDetailsTimeslotEntity?> {
            return arrayOfNulls(size)
        }
    }
}
