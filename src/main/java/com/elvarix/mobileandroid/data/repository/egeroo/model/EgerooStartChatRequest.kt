/*
 * A mutable Gson request body that holds a doctor id, an integer type and a message text.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.google.gson.annotations.SerializedName

class EgerooStartChatRequest(
    @SerializedName("doctorId") var doctorId: String,
    @SerializedName("type") var type: Int,
    @SerializedName("message") var message: String
)
