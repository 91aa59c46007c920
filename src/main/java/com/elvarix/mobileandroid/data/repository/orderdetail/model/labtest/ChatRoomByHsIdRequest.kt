package com.elvarix.mobileandroid.data.repository.orderdetail.model.labtest

import com.google.gson.annotations.SerializedName

/**
 * Kelas ini berfungsi sebagai container untuk mengirimkan data ke backend
 */
data class ChatRoomByHsIdRequest(

    @SerializedName("hs_id")
    val hsId: String

)
