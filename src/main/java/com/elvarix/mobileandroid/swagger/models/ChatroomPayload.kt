/*
 * Holds one chatroom as Gson reads it from JSON: ids, a UTC start time kept as a string, doctor
 * profile data, product ids, chat type and status. Each field defaults to null, so absent keys
 * leave null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ChatroomPayload(
    @SerializedName("productIds")
    val productIds: List<String>? = null,

    @SerializedName("chatroomId")
    val chatroomId: String? = null,

    @SerializedName("chatroomStartTimeUtc")
    val chatroomStartTimeUtc: String? = null,

    @SerializedName("doctorId")
    val doctorId: String? = null,

    @SerializedName("doctorChatId")
    val doctorChatId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("specializations")
    val specializations: List<ChatDoctorSpecializationItem>? = null,

    @SerializedName("qualifications")
    val qualifications: List<String>? = null,

    @SerializedName("avatarImageUrl")
    val avatarImageUrl: String? = null,

    @SerializedName("chatType")
    val chatType: String? = null,

    @SerializedName("chatroomStatus")
    val chatroomStatus: ChatroomStatus? = null
) {
    enum class ChatroomStatus(val value: String) {
        @SerializedName("ACTIVE")
        aCTIVE("ACTIVE"),

        @SerializedName("EXPIRED")
        eXPIRED("EXPIRED"),

        @SerializedName("CLOSED")
        cLOSED("CLOSED")
    }
}
