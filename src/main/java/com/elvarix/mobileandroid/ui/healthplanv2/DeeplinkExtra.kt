/*
 * Carries optional payloads for two deeplink targets across an Android Parcel. Each nullable
 * member is written as an int presence flag (0 absent, 1 present), followed by that member's own
 * fields. Creator reads the flags and fields back in the same order. The nested types write and
 * read their strings in declaration order, so a change to any writeToParcel must be matched in the
 * Creator beside it. DEFAULT has both members null.
 */
package com.elvarix.mobileandroid.ui.healthplanv2

import android.os.Parcel
import android.os.Parcelable

data class DeeplinkExtra(
    val liveChatHC: LiveChatHC?,
    val exerciseLog:ExerciseLog?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 tells Creator to skip decoding and yield null; nothing else is written for an
        // absent member.
        if (liveChatHC == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Calls the nested writer directly, so no class name goes into the parcel and the
            // reader knows the type only from its position.
            liveChatHC.writeToParcel(parcel, flags)
        }

        // This second flag comes after the whole LiveChatHC block; with only exerciseLog set, the
        // parcel holds 0, 1 and then its subscriptionId.
        if (exerciseLog == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            exerciseLog.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeeplinkExtra> = Creator()

        /**
         * Parcelling DEFAULT writes just two 0 ints.
         */
        val DEFAULT: DeeplinkExtra = DeeplinkExtra(null, null)
    }

    class Creator : Parcelable.Creator<DeeplinkExtra> {
        override fun createFromParcel(parcel: Parcel): DeeplinkExtra {
            // Arguments are evaluated left to right, so the first readInt and the LiveChatHC
            // fields are consumed before the second flag is read.
            return DeeplinkExtra(
                if (parcel.readInt() == 0) null else LiveChatHC.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ExerciseLog.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DeeplinkExtra?> {
            return arrayOfNulls(size)
        }
    }

    data class LiveChatHC(
        val subscriptionId: String,
        val roomId: String
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Write order must match the reads in Creator: subscriptionId first, then roomId.
            parcel.writeString(subscriptionId)
            parcel.writeString(roomId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LiveChatHC> = Creator()
        }

        class Creator : Parcelable.Creator<LiveChatHC> {
            override fun createFromParcel(parcel: Parcel): LiveChatHC {
                // `!!` throws NullPointerException if a null string is read; writeToParcel only
                // writes these non-null properties.
                return LiveChatHC(
                    subscriptionId = parcel.readString()!!,
                    roomId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LiveChatHC?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ExerciseLog(
        val subscriptionId: String
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subscriptionId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExerciseLog> = Creator()
        }

        class Creator : Parcelable.Creator<ExerciseLog> {
            override fun createFromParcel(parcel: Parcel): ExerciseLog {
                // Reads the single string that writeToParcel wrote, with the same null check as
                // LiveChatHC.
                return ExerciseLog(
                    subscriptionId = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ExerciseLog?> {
                return arrayOfNulls(size)
            }
        }
    }
}
