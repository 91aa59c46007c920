/*
 * Holds the details shown for a paid consultation and moves them through an Android Parcel. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them, since a
 * Parcel carries no field names. Dates, times and the amount travel as Serializable values, and
 * DEFAULT supplies an instance with blank text, no dates and a zero amount.
 */
package com.elvarix.mobileandroid.ui.payment.models

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

data class ConsultationSuccessConsultant(
    val orderId: String = "",
    val consultationId: String = "",
    val doctorId: String = "",
    var doctorName: String = "",
    var specialization: String = "",
    var qualification: String = "",
    val isInClinicConsultation: Boolean? = null,
    var consultationDateTime: LocalDateTime? = null,
    var consultationDate: LocalDate? = null,
    var consultationTime: LocalTime? = null,
    var clinicName: String? = null,
    var clinicAddress: String? = null,
    var totalAmount: BigDecimal
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readSerializable() as LocalDateTime?,
        parcel.readSerializable() as LocalDate?,
        parcel.readSerializable() as LocalTime?,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(consultationId)
        parcel.writeString(doctorId)
        parcel.writeString(doctorName)
        parcel.writeString(specialization)
        parcel.writeString(qualification)
        // The nested writeInt(1) runs while the argument is being evaluated, so it lands before
        // the outer write: null writes just 0, true writes 1 then 1, and false writes 1 then 0.
        parcel.writeInt(if (isInClinicConsultation == null) 0 else {
            parcel.writeInt(1)
            if (isInClinicConsultation) 1 else 0
        })
        parcel.writeSerializable(consultationDateTime)
        parcel.writeSerializable(consultationDate)
        parcel.writeSerializable(consultationTime)
        parcel.writeString(clinicName)
        parcel.writeString(clinicAddress)
        // totalAmount is non-null, so the reader casts it straight to BigDecimal.
        parcel.writeSerializable(totalAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsultationSuccessConsultant> =
            object : Parcelable.Creator<ConsultationSuccessConsultant> {
                override fun createFromParcel(parcel: Parcel): ConsultationSuccessConsultant {
                    return ConsultationSuccessConsultant(parcel)
                }

                override fun newArray(size: Int): Array<ConsultationSuccessConsultant?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Positional arguments follow the primary constructor's order; totalAmount is the only
         * parameter without a default, so it must be given.
         */
        val DEFAULT = ConsultationSuccessConsultant("", "", "", "","","",null,null,null,null,null,null, BigDecimal(0))
    }
}
