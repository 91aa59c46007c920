package com.elvarix.mobileandroid.data.repository.orderdetail.model.labtest

import com.google.gson.annotations.SerializedName

/**
 * Kelas ini berfungsi sebagai container untuk mengambil data dari backend
 */
data class ChatRoomByHsIdResponse(

    @SerializedName("hs_id")
    val hsId: String?,

    @SerializedName("room_id")
    val roomId: String?,

    @SerializedName("booking_code")
    val bookingCode: String?

)
