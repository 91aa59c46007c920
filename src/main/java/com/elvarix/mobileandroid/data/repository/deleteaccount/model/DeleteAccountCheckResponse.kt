/*
 * Gson model carrying a single isDeleted flag parsed from JSON.
 */
package com.elvarix.mobileandroid.data.repository.deleteaccount.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountCheckResponse(
    @SerializedName("isDeleted")
    var isDeleted: Boolean
)
