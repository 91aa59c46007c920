/*
 * Holds one vaccination order with its clinic, doctor, appointment bookings, amounts and line
 * items, and converts it to and from an Android Parcel. The outer writeToParcel writes its own
 * fields and delegates each booking and each item to the nested types' writeToParcel, putting each
 * list's size before its entries. CREATOR.createFromParcel reads the same sequence back and calls
 * the nested CREATORs once per counted entry. A Parcel stores no field names, so reads and writes
 * must match exactly in order and type.
 */
package com.elvarix.mobileandroid.domain.vaccinev2.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Entity for vaccination order data.
 */
data class VaccinationOrderEntity(
    val orderId: String,
    val orderCreationDate: String,
    val orderStatus: String,
    val orderStatusNew: String,
    val appointmentCountDownTimerUtc: Long?,
    val bookingCode: String,
    val appointmentClinicId: String,
    val appointmentClinicName: String,
    val appointmentClinicAddress: String,
    val appointmentDoctorId: String,
    val appointmentDoctorName: String,
    val appointmentBookings: List<AppointmentBooking>,
    val amountOriginal: Int,
    val amountActual: Int,
    val amountTax: Int,
    val amountDiscount: Int,
    val amountFinal: Int,
    val amountSavings: Int,
    val orderItems: List<OrderItem>,
    val promoCode: String?
) : Parcelable {
    
    /**
     * Appointment booking details.
     */
    data class AppointmentBooking(
        val appointmentDatetime: Date?
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null date is written as a null serializable and read back as null, which the
            // nullable cast in createFromParcel accepts.
            parcel.writeSerializable(appointmentDatetime)
        }

        companion object CREATOR : Parcelable.Creator<AppointmentBooking> {
            override fun createFromParcel(parcel: Parcel): AppointmentBooking {
                return AppointmentBooking(
                    parcel.readSerializable() as Date?
                )
            }
            override fun newArray(size: Int): Array<AppointmentBooking?> = arrayOfNulls(size)
        }
    }
    
    /**
     * Order item details.
     */
    data class OrderItem(
        val vaccineId: String,
        val name: String,
        val brand: String,
        val originalAmount: Int,
        val actualAmount: Int,
        val numOfDoses: Int
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(vaccineId)
            parcel.writeString(name)
            parcel.writeString(brand)
            parcel.writeInt(originalAmount)
            parcel.writeInt(actualAmount)
            parcel.writeInt(numOfDoses)
        }

        companion object CREATOR : Parcelable.Creator<OrderItem> {
            override fun createFromParcel(parcel: Parcel): OrderItem {
                // The non-null assertions hold for data written by writeToParcel, because the
                // three matching constructor parameters can never be null.
                return OrderItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }
            override fun newArray(size: Int): Array<OrderItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderCreationDate)
        parcel.writeString(orderStatus)
        parcel.writeString(orderStatusNew)
        // Parcel has no nullable long, so a 0 or 1 marker int comes first and createFromParcel
        // reads the marker before deciding whether to read a long. For example, null writes only
        // 0, while 1700 writes 1 and then 1700.
        if (appointmentCountDownTimerUtc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(appointmentCountDownTimerUtc)
        }
        parcel.writeString(bookingCode)
        parcel.writeString(appointmentClinicId)
        parcel.writeString(appointmentClinicName)
        parcel.writeString(appointmentClinicAddress)
        parcel.writeString(appointmentDoctorId)
        parcel.writeString(appointmentDoctorName)
        // The count tells createFromParcel how many nested records follow. Two bookings, for
        // example, write 2 and then two serialized dates.
        parcel.writeInt(appointmentBookings.size)
        appointmentBookings.forEach { booking ->
            booking.writeToParcel(parcel, flags)
        }
        parcel.writeInt(amountOriginal)
        parcel.writeInt(amountActual)
        parcel.writeInt(amountTax)
        parcel.writeInt(amountDiscount)
        parcel.writeInt(amountFinal)
        parcel.writeInt(amountSavings)
        parcel.writeInt(orderItems.size)
        orderItems.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
        // promoCode is the only nullable string here, and writeString and readString carry null
        // directly, so it needs no marker and is read without an assertion.
        parcel.writeString(promoCode)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when it rebuilds Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<VaccinationOrderEntity> {
        override fun createFromParcel(parcel: Parcel): VaccinationOrderEntity {
            // Kotlin evaluates these arguments left to right, so their order mirrors writeToParcel
            // field by field. Reordering either the writes or the constructor parameters would
            // misalign every read that follows.
            return VaccinationOrderEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { count ->
                    val list = mutableListOf<AppointmentBooking>()
                    // A count of zero leaves the list empty and consumes no further bytes, which
                    // keeps the following amount fields aligned.
                    repeat(count) {
                        list.add(AppointmentBooking.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { count ->
                    val list = mutableListOf<OrderItem>()
                    // Each OrderItem consumes three strings and three ints in the order
                    // OrderItem.writeToParcel wrote them, before the final promoCode string.
                    repeat(count) {
                        list.add(OrderItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<VaccinationOrderEntity?> = arrayOfNulls(size)
    }
}
