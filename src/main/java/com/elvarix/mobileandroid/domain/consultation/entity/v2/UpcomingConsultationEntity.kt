/*
 * Holds one upcoming consultation's doctor, clinic, timing, price and order details, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in that same order. The two lists
 * must change together, because a mismatch shifts every later field. CREATOR is what Android calls
 * to rebuild single instances and arrays.
 */
package com.elvarix.mobileandroid.domain.consultation.entity.v2

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class UpcomingConsultationEntity(
    val doctorId: String?,
    val doctorSip: String?,
    val doctorName: String?,
    val doctorSpeciality: String?,
    val doctorQualification: String?,
    val doctorAvatarUrl: String?,
    val clinicId: String?,
    val clinicName: String?,
    val clinicDistance: Double?,
    val clinicAddress: String?,
    val allowReschedule: Boolean,
    val consultationId: String?,
    val consultationType: String?,
    val consultationStatus: String?,
    val consultationStartTimeUtc: String?,
    val totalAmount: BigDecimal?,
    val currencyCode: String?,
    val currencyDisplay: String?,
    val orderStatus: String?,
    val healthPlanSubscriptionId: String?
) : Parcelable {
    /**
     * Reads the format that writeToParcel produces. The distance double is read only when its
     * preceding int is non-zero: an int of 1 followed by 2.5 yields 2.5, while 0 yields null and
     * no double is consumed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doctorId)
        parcel.writeString(doctorSip)
        parcel.writeString(doctorName)
        parcel.writeString(doctorSpeciality)
        parcel.writeString(doctorQualification)
        parcel.writeString(doctorAvatarUrl)
        parcel.writeString(clinicId)
        parcel.writeString(clinicName)
        // A presence flag precedes the optional distance value
        if (clinicDistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(clinicDistance)
        }
        parcel.writeString(clinicAddress)
        // A Parcel has no plain boolean slot here, so the flag is stored as an int, and the
        // constructor treats any non-zero value as true.
        parcel.writeInt(if (allowReschedule) 1 else 0)
        parcel.writeString(consultationId)
        parcel.writeString(consultationType)
        parcel.writeString(consultationStatus)
        parcel.writeString(consultationStartTimeUtc)
        // Uses Java serialization, which also accepts null; the constructor casts the result back
        // to BigDecimal?.
        parcel.writeSerializable(totalAmount)
        parcel.writeString(currencyCode)
        parcel.writeString(currencyDisplay)
        parcel.writeString(orderStatus)
        parcel.writeString(healthPlanSubscriptionId)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpcomingConsultationEntity> {
        override fun createFromParcel(parcel: Parcel): UpcomingConsultationEntity {
            return UpcomingConsultationEntity(parcel)
        }

        /**
         * Returns slots that are all null until the framework fills them.
         */
        override fun newArray(size: Int): Array<UpcomingConsultationEntity?> {
            return arrayOfNulls(size)
        }
    }

}
