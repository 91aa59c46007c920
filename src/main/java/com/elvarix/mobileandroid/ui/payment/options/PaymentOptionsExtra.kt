/*
 * Carries the order details for the payment options screen between Android components by
 * flattening them into a Parcel and rebuilding them from it. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel reads them back in exactly that order, so the two must
 * always be changed together. Nullable fields are preceded by an int presence flag, and the item
 * list by its count. CREATOR is the entry point the platform uses to rebuild instances.
 */
package com.elvarix.mobileandroid.ui.payment.options

import android.os.Parcel
import android.os.Parcelable
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentOrderItem
import com.elvarix.mobileandroid.ui.payment.models.PaymentHealthPlanSummary
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import kotlinx.parcelize.parcelableCreator

data class PaymentOptionsExtra(
    val orderId: String,
    val rescheduleOrderId: String = "",
    val orderType: OrderType,
    val amountFinal: String,
    val amountOriginal: String,
    val taxAmount: String,
    val discountAmount: String,
    val isHomeService: Boolean,
    val orderItems: List<PaymentOrderItem>,
    val paymentLabTestExtra: PaymentLabTestExtra? = null,
    val consultationEntity: ConsultationEntity? = null,
    var currentPaymentOption: PaymentOption? = null,
    val isDeleteAllCart: Boolean? = false,
    val forReschedule: Boolean? = false,
    val healthPlanSummary: PaymentHealthPlanSummary? = null,
    val userConsentAtUtc: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(rescheduleOrderId)
        parcel.writeParcelable(orderType, flags)
        parcel.writeString(amountFinal)
        parcel.writeString(amountOriginal)
        parcel.writeString(taxAmount)
        parcel.writeString(discountAmount)
        parcel.writeInt(if (isHomeService) 1 else 0)
        // The list is written as a count followed by each item, so the reader knows how many
        // readParcelable calls to make; an empty list writes only 0.
        parcel.writeInt(orderItems.size)
        orderItems.forEach {
            parcel.writeParcelable(it, flags)
        }
        // A flag of 0 means null and nothing follows. A flag of 1 means the object's own fields
        // follow with no class name, so the reader must call that type's creator directly.
        if (paymentLabTestExtra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentLabTestExtra.writeToParcel(parcel, flags)
        }

        // writeParcelable records null by itself, so no presence flag is written here, and the
        // reader's readParcelable may return null.
        parcel.writeParcelable(consultationEntity, flags)

        if (currentPaymentOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentPaymentOption!!.writeToParcel(parcel, flags)
        }

        // Each Boolean? takes two ints: a presence flag and then the value. For example, false
        // writes 1, 0, and null writes only 0.
        if (isDeleteAllCart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDeleteAllCart) 1 else 0)
        }
        if (forReschedule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (forReschedule) 1 else 0)
        }
        if (healthPlanSummary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            healthPlanSummary.writeToParcel(parcel, flags)
        }
        // The string is read back without !!, so a null consent timestamp survives the round trip.
        parcel.writeString(userConsentAtUtc)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentOptionsExtra> {
        /**
         * The reads mirror writeToParcel's order; one extra or missing read shifts every later
         * field. The !! reads throw if the parcel holds null for those non-null fields.
         */
        override fun createFromParcel(parcel: Parcel): PaymentOptionsExtra {
            return PaymentOptionsExtra(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(PaymentOptionsExtra::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                mutableListOf<PaymentOrderItem>().apply {
                    // This reads the count written before the items, which drives the number of
                    // item reads.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(parcel.readParcelable(PaymentOptionsExtra::class.java.classLoader)!!)
                    }
                },
                if (parcel.readInt() == 0) null else PaymentLabTestExtra.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(PaymentOptionsExtra::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcelableCreator<PaymentOption>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<PaymentHealthPlanSummary>().createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentOptionsExtra?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOptionsExtra> = Creator()
    }
}
