/*
 * Holds an uploaded file's url and ID and makes them Parcelable so they can pass between Android
 * components. The constructor reads the two strings in the order writeToParcel writes them.
 */
package com.elvarix.mobileandroid.domain.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatUploadFileEntity(
    val url: String,
    val fileID: String
) : Parcelable {
    /**
     * Both reads use !!, so a null url or fileID in the parcel throws instead of building the
     * object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(fileID)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform calls createFromParcel to rebuild instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ChatUploadFileEntity> {
        override fun createFromParcel(parcel: Parcel): ChatUploadFileEntity {
            return ChatUploadFileEntity(parcel)
        }

        override fun newArray(size: Int): Array<ChatUploadFileEntity?> {
            return arrayOfNulls(size)
        }
    }
}
