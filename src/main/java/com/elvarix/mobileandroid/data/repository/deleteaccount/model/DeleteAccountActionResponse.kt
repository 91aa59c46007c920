/*
 * Gson model holding a single isSuccessful flag parsed from JSON.
 */
package com.elvarix.mobileandroid.data.repository.deleteaccount.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountActionResponse(

    @SerializedName("isSuccessful")
    var isSuccessful: Boolean
)
