/*
 * Describes a health coach by its ids, avatar URL, name and specialization, and carries it between
 * Android components as a Parcelable. writeToParcel writes the five strings in declaration order,
 * and Creator.createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

import android.os.Parcel
import android.os.Parcelable

data class HealthCoach(
    val healthCoachId: String = "",
    val healthPlanLiveChatRoomId: String = "",
    val avatarUrl: String = "",
    val name: String = "",
    val specialization: String = ""
) : Parcelable {
    class Creator : Parcelable.Creator<HealthCoach> {
        override fun createFromParcel(parcel: Parcel): HealthCoach {
            // Kotlin evaluates named arguments in the order they are written, so these reads
            // follow the write order.
            return with(parcel) {
                HealthCoach(
                    healthCoachId = readString()!!,
                    healthPlanLiveChatRoomId = readString()!!,
                    avatarUrl = readString()!!,
                    name = readString()!!,
                    specialization = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<HealthCoach?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthCoach> = Creator()
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(healthCoachId)
        out.writeString(healthPlanLiveChatRoomId)
        out.writeString(avatarUrl)
        out.writeString(name)
        out.writeString(specialization)
    }
    override fun describeContents(): Int {
        return 0
    }
}
