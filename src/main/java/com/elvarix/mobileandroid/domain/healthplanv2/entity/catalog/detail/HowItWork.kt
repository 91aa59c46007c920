/*
 * Describes one how-it-works step tagged with a Type. It writes the step to an Android Parcel as
 * three strings: the type's constant name, the title and the description. CREATOR reads them back
 * in that order.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail

import android.os.Parcel
import android.os.Parcelable

data class HowItWork(
    val type: Type,
    val title: String,
    val description: String,
) : Parcelable {
    companion object {
        val DEFAULT = HowItWork(
            type = Type(),
            title = "",
            description = "",
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<HowItWork> {
            override fun createFromParcel(parcel: Parcel): HowItWork = HowItWork(
                type = Type.valueOf(parcel.readString()!!),
                title = parcel.readString()!!,
                description = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<HowItWork?> = arrayOfNulls(size)
        }
    }

    enum class Type(val type: String) {
        TAKE_SURVEY("TAKE_SURVEY"),
        HEALTH_ASSESSMENT("HEALTH_ASSESSMENT"),
        EXPERT_CONSULTATION("EXPERT_CONSULTATION"),
        JOIN_PLAN("JOIN_PLAN"),
        UNKNOWN("");

        /**
         * Example: Type("JOIN_PLAN") gives JOIN_PLAN, and Type() gives UNKNOWN because UNKNOWN's
         * type is the empty string.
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
        parcel.writeString(title)
        parcel.writeString(description)
    }
}
