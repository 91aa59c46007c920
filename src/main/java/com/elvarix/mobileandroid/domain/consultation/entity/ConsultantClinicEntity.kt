/*
 * Carries one clinic's id, name, distance text, address and optional coordinates, and packs them
 * into an Android Parcel so the object can be passed between components or saved in a Bundle. A
 * Parcel holds raw values with no names, so writeToParcel and the Parcel constructor must handle
 * the fields in the same order. CREATOR is what the framework calls to rebuild the object from
 * that stream.
 */
package com.elvarix.mobileandroid.domain.consultation.entity

import android.os.Parcel
import android.os.Parcelable

data class ConsultantClinicEntity(
    val clinicId: String? = null,
    val clinicName: String? = null,
    val clinicDistance: String? = null,
    var clinicAddress: String? = null,
    val clinicLatitude: Double? = null,
    val clinicLongitude: Double? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clinicId)
        parcel.writeString(clinicName)
        parcel.writeString(clinicDistance)
        parcel.writeString(clinicAddress)
        // Parcel has no nullable double, so each coordinate is preceded by an int flag: 0 for
        // null, 1 for present. For example, a null latitude and a longitude of 2.5 are written as
        // 0, 1, 2.5.
        if (clinicLatitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(clinicLatitude)
        }
        if (clinicLongitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(clinicLongitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsultantClinicEntity> {
            override fun createFromParcel(parcel: Parcel): ConsultantClinicEntity {
                return ConsultantClinicEntity(parcel)
            }

            override fun newArray(size: Int): Array<ConsultantClinicEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
