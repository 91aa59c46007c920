/*
 * Pairs an optional chat room with optional doctor details for the opened chat and parcels both by
 * hand, writing a 0 or 1 presence flag before each field. Unlike the sibling entities, reading
 * lives entirely in CREATOR, which consumes flags and bodies in the same order they are written.
 */
package com.elvarix.mobileandroid.domain.chat.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import kotlinx.parcelize.parcelableCreator

data class ChatDoctorDataEntity(
    val chatRoomData: ChatRoomEntity? = null,
    var doctorData: DoctorEntity? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (chatRoomData) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                chatRoomData.writeToParcel(parcel, flags)
            }
        }

        // doctorData is a var, so it is copied into a local to allow the smart cast; chatRoomData,
        // a val, is used directly.
        when (val doctor = doctorData) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                doctor.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatDoctorDataEntity> =
            object : Parcelable.Creator<ChatDoctorDataEntity> {
                override fun createFromParcel(parcel: Parcel): ChatDoctorDataEntity {
                    return ChatDoctorDataEntity(
                        when (parcel.readInt()) {
                            0 -> null
                            else -> ChatRoomEntity.CREATOR.createFromParcel(parcel)
                        },
                        when (parcel.readInt()) {
                            0 -> null
                            else -> parcelableCreator<DoctorEntity>().createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<ChatDoctorDataEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
