/*
 * Carries the options for opening the active health plan screen and passes them through an Android
 * Parcel. The Parcel constructor must read fields in exactly the order writeToParcel writes them,
 * or later values shift. Each nullable Int, Boolean or DeeplinkExtra is preceded by an int flag: 0
 * for null, 1 for a present value. CREATOR is what the platform calls to rebuild the object.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import android.os.Parcel
import android.os.Parcelable
import com.elvarix.mobileandroid.ui.healthplanv2.DeeplinkExtra

data class HealthPlanActiveParam(
    val isBackFromConsultationChat: Boolean = false,
    val isFromMyServiceTab: Boolean = false,
    val defaultSelectedDate: String? = null,
    val currentAppointmentWeek: Int? = null,
    val isFirstTimeLoad: Boolean? = null,
    val deeplinkExtra: DeeplinkExtra? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        isBackFromConsultationChat = parcel.readInt() != 0,
        isFromMyServiceTab = parcel.readInt() != 0,
        defaultSelectedDate = parcel.readString(),
        currentAppointmentWeek = if (parcel.readInt() == 0) null else parcel.readInt(),
        isFirstTimeLoad = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        deeplinkExtra = if (parcel.readInt() != 0) DeeplinkExtra.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isBackFromConsultationChat) 1 else 0)
        parcel.writeInt(if (isFromMyServiceTab) 1 else 0)
        // writeString and readString carry null themselves, so the date needs no flag.
        parcel.writeString(defaultSelectedDate)
        if (currentAppointmentWeek == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentAppointmentWeek)
        }
        if (isFirstTimeLoad == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFirstTimeLoad) 1 else 0)
        }
        if (deeplinkExtra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // DeeplinkExtra writes its fields inline here, so they must be read back at this same
            // position through DeeplinkExtra.CREATOR.
            deeplinkExtra.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthPlanActiveParam> {
        override fun createFromParcel(parcel: Parcel): HealthPlanActiveParam {
            return HealthPlanActiveParam(parcel)
        }

        override fun newArray(size: Int): Array<HealthPlanActiveParam?> {
            return arrayOfNulls(size)
        }
    }
}
