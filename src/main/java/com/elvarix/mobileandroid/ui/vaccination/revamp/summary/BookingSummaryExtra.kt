/*
 * Carries the chosen vaccine, clinic, time slot, date-time and eligibility flag between screens as
 * a Parcelable. writeToParcel and the Parcel constructor must keep the same field order, and the
 * CREATOR companion rebuilds instances through that constructor.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import android.os.Parcel
import android.os.Parcelable
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicTimeSlotEntity
import java.time.LocalDateTime

data class BookingSummaryExtra(
    val vaccine: VaccinationCatalogueItemEntity,
    val selectedBranch: VaccinationClinicEntity,
    val selectedSchedule: VaccinationClinicTimeSlotEntity,
    val selectedDateTime: LocalDateTime,
    val isEligible: Boolean
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them; the non-null assertions throw if
     * a nested object is read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(BookingSummaryExtra::class.java.classLoader)!!,
        parcel.readParcelable(BookingSummaryExtra::class.java.classLoader)!!,
        parcel.readParcelable(BookingSummaryExtra::class.java.classLoader)!!,
        parcel.readSerializable() as LocalDateTime,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(vaccine, flags)
        parcel.writeParcelable(selectedBranch, flags)
        parcel.writeParcelable(selectedSchedule, flags)
        parcel.writeSerializable(selectedDateTime)
        // The flag is written as 1 or 0 and read back with any non-zero value meaning true.
        parcel.writeInt(if (isEligible) 1 else 0)
    }

    /**
     * Returns 0 because none of the written fields needs a special contents flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingSummaryExtra> {
        override fun createFromParcel(parcel: Parcel): BookingSummaryExtra {
            return BookingSummaryExtra(parcel)
        }

        override fun newArray(size: Int): Array<BookingSummaryExtra?> {
            return arrayOfNulls(size)
        }
    }
}
