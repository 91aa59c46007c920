/*
 * Clinic search result holding an id, name, address and distance, made Parcelable by hand;
 * writeToParcel and Creator must keep the same four-field order, three strings then one double.
 */
package com.elvarix.mobileandroid.domain.vaccinev2.entity

import android.os.Parcel
import android.os.Parcelable

data class VaccinationClinicEntity(
    val clinicId: String,
    val name: String,
    val address: String,
    val distance: Double
) : Parcelable {

    class Creator : Parcelable.Creator<VaccinationClinicEntity> {
        /**
         * Each string is read with !!, so a null written in any of them throws
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel) = VaccinationClinicEntity(
            clinicId = parcel.readString()!!,
            name = parcel.readString()!!,
            address = parcel.readString()!!,
            distance = parcel.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<VaccinationClinicEntity>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VaccinationClinicEntity> = Creator()
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clinicId)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeDouble(distance)
    }


}
