/*
 * Carries payment details between Android components by flattening them into a Parcel and
 * rebuilding them from it. writeToParcel writes every field in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. The two sequences must stay in
 * step: adding, removing or reordering a field on one side without the other shifts every later
 * read. CREATOR is the static entry point through which the platform finds Creator.
 */
package com.elvarix.mobileandroid.ui.payment.details

import android.os.Parcel
import android.os.Parcelable
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentOrderItem
import com.elvarix.mobileandroid.ui.payment.models.PaymentHealthPlanSummary
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import kotlinx.parcelize.parcelableCreator

data class PaymentDetailsExtra(
    val orderId: String,
    val rescheduleOrderId: String = "",
    val orderType: OrderType,
    val amount: String,
    val taxAmount: String,
    val discountAmount: String,
    val isHomeService: Boolean,
    val orderItems: List<PaymentOrderItem>,
    val consultationEntity: ConsultationEntity? = null,
    val paymentOption: PaymentOption,
    val fromOrderDetail: Boolean = false,
    val forReschedule: Boolean = false,
    val selectedDate: String = "",
    val selectedTimeslot: String = "",
    val selectedTimeslotTwo: String = "",
    val labName: String = "",
    val labAddress: String = "",
    val isSecondVisit: Boolean = false,
    val healthPlanSummary: PaymentHealthPlanSummary? = null
) : Parcelable {

    /**
     * Fields are written in constructor order, so each write lines up with the read at the same
     * position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(rescheduleOrderId)
        parcel.writeParcelable(orderType, flags)
        parcel.writeString(amount)
        parcel.writeString(taxAmount)
        parcel.writeString(discountAmount)
        // Booleans go out as 1 or 0 and come back as true for any nonzero value.
        parcel.writeInt(if (isHomeService) 1 else 0)
        // The count comes first so the reader knows how many items follow; for 3 items this writes
        // 3 and then three parcelables.
        parcel.writeInt(orderItems.size)
        orderItems.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeParcelable(consultationEntity, flags)
        // paymentOption is written in place with no null marker, so the reader hands the stream
        // straight to its creator.
        paymentOption.writeToParcel(parcel, flags)
        parcel.writeInt(if (fromOrderDetail) 1 else 0)
        parcel.writeInt(if (forReschedule) 1 else 0)
        parcel.writeString(selectedDate)
        parcel.writeString(selectedTimeslot)
        parcel.writeString(selectedTimeslotTwo)
        parcel.writeString(labName)
        parcel.writeString(labAddress)
        parcel.writeInt(if (isSecondVisit) 1 else 0)
        // A leading 0 or 1 tells the reader whether a summary follows, because the summary itself
        // writes no presence marker.
        if (healthPlanSummary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            healthPlanSummary.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because none of the written fields are flagged as special contents.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PaymentDetailsExtra> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PaymentDetailsExtra {
            return PaymentDetailsExtra(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(PaymentDetailsExtra::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                // Items are kept exactly as read, including nulls
                mutableListOf<PaymentOrderItem?>().apply {
                    // This reads the count written before the items, then reads that many items.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(parcel.readParcelable<PaymentOrderItem>(PaymentDetailsExtra::class.java.classLoader))
                    }
                } as List<PaymentOrderItem>,
                parcel.readParcelable(PaymentDetailsExtra::class.java.classLoader),
                parcelableCreator<PaymentOption>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<PaymentHealthPlanSummary>().createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<PaymentDetailsExtra?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a real static field, which is how the Android Parcelable
         * lookup finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetailsExtra> = Creator()
    }
}
