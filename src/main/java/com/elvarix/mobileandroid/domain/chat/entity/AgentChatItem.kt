/*
 * Holds one message of an agent chat, optionally with an attached file, and makes it Parcelable by
 * hand: the secondary constructor reads fields in exactly the order writeToParcel writes them, so
 * changing one side without the other corrupts every later field.
 */
package com.elvarix.mobileandroid.domain.chat.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class AgentChatItem(
    val from: String,
    val type: Int,
    val message: String,
    val imageUrl: String?,
    val datetime: String,
    val imageFile: File? = null,
    var fileType: ChatFileType? = null,
    var fileSize: Long = 0,
    val isLoading: Boolean = false
) : Parcelable {
    /**
     * from, message and datetime are force-unwrapped, so a parcel holding null in any of those
     * slots throws on read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readSerializable() as File?,
        when (parcel.readInt()) {
            // A 0 flag means no file type; otherwise the enum name follows, and valueOf throws if
            // that name is no longer a constant.
            0 -> null
            else -> ChatFileType.valueOf(parcel.readString()!!)
        },
        parcel.readLong(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeInt(type)
        parcel.writeString(message)
        parcel.writeString(imageUrl)
        parcel.writeString(datetime)
        parcel.writeSerializable(imageFile)
        when (fileType) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(fileType?.name)
            }
        }
        parcel.writeLong(fileSize)
        // Booleans travel as 1 or 0 and are read back as true for any non-zero value.
        parcel.writeInt(if (isLoading) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgentChatItem> =
            object : Parcelable.Creator<AgentChatItem> {
                override fun createFromParcel(parcel: Parcel): AgentChatItem {
                    return AgentChatItem(parcel)
                }

                override fun newArray(size: Int): Array<AgentChatItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
