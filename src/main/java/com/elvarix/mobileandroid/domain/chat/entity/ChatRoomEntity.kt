/*
 * Carries one chat room's identifiers, status and doctor details between Android components by
 * implementing Parcelable by hand. writeToParcel and the Parcel constructor must handle the fields
 * in exactly the same order, so adding or moving a field means changing both. CREATOR is what the
 * platform uses to rebuild an instance, and it delegates to the secondary constructor.
 */
package com.elvarix.mobileandroid.domain.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatRoomEntity(
    val productIds: List<String>? = null,
    var chatroomId: String,
    val chatroomStartTimeUtc: String?,
    val chatroomStatus: ChatRoomStatus?,
    var doctorId: String? = null,
    var doctorChatId: String? = null,
    val doctorName: String? = null,
    val doctorSpecialization: String? = null,
    val doctorImageUrl: String? = null,
    val chatType: String? = null,
) : Parcelable {
    /**
     * Reads fields back in the order writeToParcel wrote them. chatroomId is forced with !!, so a
     * null there throws. The status name is read only after a non-zero flag, and valueOf throws on
     * a name that is not a ChatRoomStatus constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else ChatRoomStatus.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(productIds)
        parcel.writeString(chatroomId)
        parcel.writeString(chatroomStartTimeUtc)
        // A presence flag precedes the status name
        if (chatroomStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The constant's name is written rather than its value, because the constructor maps
            // it back with valueOf.
            parcel.writeString(chatroomStatus.name)
        }
        parcel.writeString(doctorId)
        parcel.writeString(doctorChatId)
        parcel.writeString(doctorName)
        parcel.writeString(doctorSpecialization)
        parcel.writeString(doctorImageUrl)
        parcel.writeString(chatType)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatRoomEntity> {
        override fun createFromParcel(parcel: Parcel): ChatRoomEntity {
            return ChatRoomEntity(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<ChatRoomEntity?> {
            return arrayOfNulls(size)
        }
    }
}
