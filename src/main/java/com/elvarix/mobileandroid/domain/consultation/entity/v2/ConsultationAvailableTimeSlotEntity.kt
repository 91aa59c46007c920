/*
 * Holds one date and its list of time slot items, and lets Android pass them between components
 * through a Parcel. writeToParcel writes the date, then the slot count, then each slot through the
 * item's own writeToParcel. CREATOR reads the same values back in the same order, so a change to
 * one side must be made on the other too.
 */
package com.elvarix.mobileandroid.domain.consultation.entity.v2

import android.os.Parcel
import android.os.Parcelable

data class ConsultationAvailableTimeSlotEntity(
    var date: String,
    var timeslots: List<ConsultationTimeSlotItemEntity>,
) : Parcelable {

    companion object {
        /**
         * Placeholder value with an empty date and the item type's default slot list.
         */
        val DEFAULT: ConsultationAvailableTimeSlotEntity =
            ConsultationAvailableTimeSlotEntity(
                date = "", timeslots = ConsultationTimeSlotItemEntity.DEFAULT_LIST
            )

        val DEFAULT_LIST: List<ConsultationAvailableTimeSlotEntity> = listOf()

        @JvmField
        val CREATOR: Parcelable.Creator<ConsultationAvailableTimeSlotEntity> =
            object : Parcelable.Creator<ConsultationAvailableTimeSlotEntity> {
                override fun createFromParcel(parcel: Parcel): ConsultationAvailableTimeSlotEntity =
                    ConsultationAvailableTimeSlotEntity(
                        parcel.readString()!!,
                        mutableListOf<ConsultationTimeSlotItemEntity>().apply {
                            // The count written before the items says how many items to read. For
                            // example, a stored 3 leads to three createFromParcel calls, each
                            // reading one item's fields.
                            repeat(times = parcel.readInt()) {
                                add(
                                    ConsultationTimeSlotItemEntity.CREATOR.createFromParcel(
                                        parcel
                                    )
                                )
                            }
                        }
                    )

                override fun newArray(size: Int): Array<ConsultationAvailableTimeSlotEntity?> =
                    arrayOfNulls(size = size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        timeslots.let {
            // The size goes before the items so the reader knows how many item records follow.
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        }
    }
}
