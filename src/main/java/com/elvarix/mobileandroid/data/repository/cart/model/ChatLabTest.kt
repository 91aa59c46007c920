/*
 * A lab test reference that Gson maps under the keys id and type.
 */
package com.elvarix.mobileandroid.data.repository.cart.model

import com.google.gson.annotations.SerializedName

data class ChatLabTest(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String
)
