/*
 * Holds the account-deletion terms text with its id and version, filled by Gson from the JSON keys
 * named in each annotation.
 */
package com.elvarix.mobileandroid.data.repository.deleteaccount.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountTnc(
    @SerializedName("id")
    var id: String,
    @SerializedName("tnc")
    var tnc: String,
    @SerializedName("version")
    var version: String
)
