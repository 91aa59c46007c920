/*
 * Pairs a service Type with a subType string and a count. It writes them to an Android Parcel as
 * the type's constant name, the subType and the count, and CREATOR reads them back in that order.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail

import android.os.Parcel
import android.os.Parcelable

data class IncludedServiceCount(
    val type: Type,
    val subType: String,
    val count: Int,
) : Parcelable {
    companion object {
        /**
         * DEFAULT calls Type() with no argument, which matches UNKNOWN's empty type string.
         */
        val DEFAULT = IncludedServiceCount(
            type = Type(),
            subType = "",
            count = 0,
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<IncludedServiceCount> {
            override fun createFromParcel(parcel: Parcel): IncludedServiceCount =
                IncludedServiceCount(
                    type = Type.valueOf(parcel.readString()!!),
                    subType = parcel.readString()!!,
                    count = parcel.readInt(),
                )

            override fun newArray(size: Int): Array<IncludedServiceCount?> = arrayOfNulls(size)
        }
    }

    enum class Type(val type: String) {
        CONSULTATION("CONSULTATION"),
        LAB_TEST("LAB_TEST"),
        VACCINE("VACCINE"),
        UNKNOWN("");

        /**
         * Example: Type("VACCINE") gives VACCINE, and Type("OTHER") gives UNKNOWN.
         */
        companion object {
            // Falls back to UNKNOWN when no constant carries the given type
            operator fun invoke(
                type: String = ""
            ): Type = values().firstOrNull { it.type == type }
                ?: UNKNOWN
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(subType)
        parcel.writeInt(count)
    }
}
