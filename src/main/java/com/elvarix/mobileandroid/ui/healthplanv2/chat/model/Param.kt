/*
 * Carries an optional chat group, an expert, a live-chat flag, an exercise tab index and a
 * subscription id, and parcels them by hand. writeToParcel writes a presence marker and then the
 * fields in declaration order, nesting the expert's own writeToParcel. CREATOR reads the same
 * sequence back, so both sides must change together.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat.model

import android.os.Parcel
import android.os.Parcelable

data class Param(
    val chatGroup: ChatGroupModel?,
    val expert: ExpertModel,
    val isLiveChat: Boolean = false,
    val exerciseTab: Int = 0,
    val healthPlanSubscriptionId: String
) : Parcelable {
    companion object {

        val DEFAULT = Param(null, ExpertModel.DEFAULT, false, 0, "")

        @JvmField val CREATOR = object : Parcelable.Creator<Param> {
            override fun newArray(size: Int): Array<Param?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): Param {
                // The reads mirror writeToParcel. The chat group is rebuilt from one string, so
                // its writeToParcel must write exactly one string for the expert and the fields
                // after it to line up.
                return Param(
                    if (parcel.readInt() == 0) null else ChatGroupModel(parcel.readString()!!),
                    ExpertModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // The leading int marks presence: 0 means no chat group follows, and 1 means its data
        // comes next.
        if (chatGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chatGroup.writeToParcel(parcel, flag)
        }
        expert.writeToParcel(parcel, flag)
        // The flag travels as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isLiveChat) 1 else 0)
        parcel.writeInt(exerciseTab)
        parcel.writeString(healthPlanSubscriptionId)
    }
}
