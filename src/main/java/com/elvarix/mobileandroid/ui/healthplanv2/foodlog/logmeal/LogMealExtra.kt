/*
 * Bundles the values a meal-logging flow needs into a Parcelable so they can pass between Android
 * components. The secondary constructor reads fields in the same order writeToParcel writes them,
 * and CREATOR rebuilds instances through it. Changing one order without the other misreads every
 * field after the change.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import android.os.Parcel
import android.os.Parcelable

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthCoach

data class LogMealExtra(
    val module: String = "HEALTHPLAN",
    var subscriptionId: String = "",
    val healthPlanId: String = "",
    val healthCoach: HealthCoach? = HealthCoach(),
    var dayNo: Int = 0,
    var typeCode: String = "",
    var date: String = "",
    val isHealthPlanExpired: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(LogMealExtra::class.java.classLoader),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(module)
        parcel.writeString(subscriptionId)
        parcel.writeString(healthPlanId)
        parcel.writeParcelable(healthCoach, flags)
        parcel.writeInt(dayNo)
        parcel.writeString(typeCode)
        parcel.writeString(date)
        // The Boolean goes out as 1 or 0 and is read back as true for any nonzero value.
        parcel.writeInt(if (isHealthPlanExpired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogMealExtra> {
        override fun createFromParcel(parcel: Parcel): LogMealExtra {
            return LogMealExtra(parcel)
        }

        override fun newArray(size: Int): Array<LogMealExtra?> {
            return arrayOfNulls(size)
        }
    }
}
