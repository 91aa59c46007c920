/*
 * Parcelable snapshot of one payment: group code, method, creation and expiry times, two
 * instruction lists, virtual account number, integer total and status. writeToParcel and
 * createFromParcel form a fixed positional format, so both must handle the same fields in the same
 * order. Each instruction list travels as a count followed by that many PaymentInstructionEntity
 * records.
 */
package com.elvarix.mobileandroid.domain.payment.model

import android.os.Parcel
import android.os.Parcelable

class PaymentDetailsEntity(
    var paymentGroupCode: String,
    var paymentMethod: String,
    var paymentExpiredTime: String,
    var paymentCreatedTime: String,
    var paymentTimeCCDC: String,
    var paymentInstructionBahasa: List<PaymentInstructionEntity>,
    var paymentInstructionEnglish: List<PaymentInstructionEntity>,
    var virtualAccountNumber: String,
    var totalPayment: Int,
    var paymentStatus: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentGroupCode)
        parcel.writeString(paymentMethod)
        parcel.writeString(paymentExpiredTime)
        parcel.writeString(paymentCreatedTime)
        parcel.writeString(paymentTimeCCDC)
        // The size goes before the items so the reader knows how many records to consume. With two
        // Bahasa entries this writes 2, then two title/value pairs.
        parcel.writeInt(paymentInstructionBahasa.size)
        paymentInstructionBahasa.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(paymentInstructionEnglish.size)
        paymentInstructionEnglish.forEach {
            it.writeToParcel(parcel, flags)
        }
        // These fields come after both lists, so any change to how an instruction is written
        // shifts where they are read.
        parcel.writeString(virtualAccountNumber)
        parcel.writeInt(totalPayment)
        parcel.writeString(paymentStatus)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentDetailsEntity> {
            override fun createFromParcel(parcel: Parcel): PaymentDetailsEntity {
                // Every string field is non-null when written, so a !! here throws only if reads
                // have fallen out of step with the writes.
                val paymentGroupCode = parcel.readString()!!
                val paymentMethod = parcel.readString()!!
                val paymentExpiredTime = parcel.readString()!!
                val paymentCreatedTime = parcel.readString()!!
                val paymentTimeCCDC = parcel.readString()!!
                val paymentInstructionBahasaSize = parcel.readInt()
                val paymentInstructionBahasa = ArrayList<PaymentInstructionEntity>(paymentInstructionBahasaSize)
                // A count of 0 skips the loop and yields an empty list, which mirrors an empty
                // list on the write side.
                for (i in 0 until paymentInstructionBahasaSize) {
                    paymentInstructionBahasa.add(PaymentInstructionEntity.CREATOR.createFromParcel(parcel))
                }
                val paymentInstructionEnglishSize = parcel.readInt()
                val paymentInstructionEnglish = ArrayList<PaymentInstructionEntity>(paymentInstructionEnglishSize)
                for (i in 0 until paymentInstructionEnglishSize) {
                    paymentInstructionEnglish.add(PaymentInstructionEntity.CREATOR.createFromParcel(parcel))
                }
                val virtualAccountNumber = parcel.readString()!!
                val totalPayment = parcel.readInt()
                val paymentStatus = parcel.readString()!!
                return PaymentDetailsEntity(
                    paymentGroupCode, paymentMethod, paymentExpiredTime, paymentCreatedTime, paymentTimeCCDC,
                    paymentInstructionBahasa, paymentInstructionEnglish, virtualAccountNumber, totalPayment, paymentStatus
                )
            }

            override fun newArray(size: Int): Array<PaymentDetailsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
