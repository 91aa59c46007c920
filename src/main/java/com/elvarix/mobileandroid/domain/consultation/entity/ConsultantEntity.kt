/*
 * Carries a consultant's profile together with an optional clinic, price and list of time slots,
 * and flattens the whole tree into one Parcel for passing between Android components.
 * writeToParcel writes the nested objects inline through their own writeToParcel. The Parcel
 * constructor reads them back in the same order through each type's CREATOR. Any field that is
 * added or reordered must change on both sides together.
 */
package com.elvarix.mobileandroid.domain.consultation.entity

import android.os.Parcel
import android.os.Parcelable

data class ConsultantEntity(
    val consultantId: String = "",
    val imageUrl: String = "",
    var name: String,
    val specialization: String = "",
    val qualification: String = "",
    var about: String? = null,
    var services: List<String>? = null,
    var clinic: ConsultantClinicEntity? = null,
    var priceDetails: ConsultationPriceEntity? = null,
    var timeSlots: List<DoctorDetailsTimeslotEntity>? = null
) : Parcelable {
    /**
     * The first five reads use !! because those properties are non-null; a null in any of those
     * positions throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else ConsultantClinicEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ConsultationPriceEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<DoctorDetailsTimeslotEntity>().apply {
            // Time slots are read as a presence flag, then a count, then each slot's fields in
            // turn. Two slots arrive as 1, 2, slot one, slot two.
            val size = parcel.readInt()
            repeat(size) {
                add(DoctorDetailsTimeslotEntity.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consultantId)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(specialization)
        parcel.writeString(qualification)
        parcel.writeString(about)
        // writeStringList marks a null list with a negative length, so createStringArrayList gives
        // back null rather than an empty list.
        parcel.writeStringList(services)
        if (clinic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            clinic!!.writeToParcel(parcel, flags)
        }
        if (priceDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceDetails!!.writeToParcel(parcel, flags)
        }
        if (timeSlots == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeSlots!!.size)
            timeSlots!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsultantEntity> {
            override fun createFromParcel(parcel: Parcel): ConsultantEntity {
                return ConsultantEntity(parcel)
            }

            override fun newArray(size: Int): Array<ConsultantEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
