/*
 * Bundles one agent chat room's identifiers, status and messages into a Parcelable whose
 * constructor mirrors writeToParcel field for field.
 */
package com.elvarix.mobileandroid.domain.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatAgentRoomEntity(
    val doctorId: String,
    val roomId: String,
    val doctorName: String,
    val orderStatus: String,
    val data: List<AgentChatItem>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<AgentChatItem>().apply {
            // The list is length-prefixed: the count comes first, then that many item records back
            // to back, each consumed by AgentChatItem's creator in its own field order.
            val listSize = parcel.readInt()
            for (i in 0 until listSize) {
                add(AgentChatItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doctorId)
        parcel.writeString(roomId)
        parcel.writeString(doctorName)
        parcel.writeString(orderStatus)
        parcel.writeInt(data.size)
        // For two messages this writes 2, then both items inline with no class name before each,
        // which is why the reader calls AgentChatItem.CREATOR directly.
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatAgentRoomEntity> =
            object : Parcelable.Creator<ChatAgentRoomEntity> {
                override fun createFromParcel(parcel: Parcel): ChatAgentRoomEntity {
                    return ChatAgentRoomEntity(parcel)
                }

                override fun newArray(size: Int): Array<ChatAgentRoomEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
