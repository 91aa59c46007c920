/*
 * Reason nested inside the delete request, where type is required and note may be null.
 */
package com.elvarix.mobileandroid.data.repository.deleteaccount.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountReason(

    @SerializedName("type")
    val type: String,

    @SerializedName("note")
    val note: String?
)
