/*
 * Request body for the delete call, which Gson writes as a nested reason object plus an email
 * string.
 */
package com.elvarix.mobileandroid.data.repository.deleteaccount.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountActionRequest(

    @SerializedName("reason")
    val reason: DeleteAccountReason,

    @SerializedName("email")
    val email: String
)
