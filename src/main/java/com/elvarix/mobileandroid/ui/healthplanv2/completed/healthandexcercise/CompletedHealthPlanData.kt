/*
 * Wraps a list of CompletedMealPlanArgs so the whole list travels as one Parcelable. The parcel
 * holds the item count and then each item, written by writeParcelable, and the Parcel constructor
 * reads them back in that same order.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise

import android.os.Parcel
import android.os.Parcelable
import com.elvarix.mobileandroid.domain.healthplanv2.entity.CompletedMealPlanArgs
import java.util.ArrayList

data class CompletedHealthPlanData(val listData: List<CompletedMealPlanArgs>) : Parcelable {
    /**
     * Reads the count first and then exactly that many items; readParcelable can return null, so
     * the list is built as nullable before the cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            val list = ArrayList<CompletedMealPlanArgs?>(size)
            repeat(size) {
                list.add(parcel.readParcelable(CompletedHealthPlanData::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            list as List<CompletedMealPlanArgs>
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listData.size)
        listData.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents() = 0

    /**
     * Android finds the CREATOR field to rebuild instances, and createFromParcel goes through the
     * Parcel constructor above.
     */
    companion object CREATOR : Parcelable.Creator<CompletedHealthPlanData> {
        override fun createFromParcel(parcel: Parcel) = CompletedHealthPlanData(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CompletedHealthPlanData>(size)
    }
}
