/*
 * One reason entry parsed by Gson. The mapper copies its type, description and allowNote unchanged
 * into the domain entity.
 */
package com.elvarix.mobileandroid.data.repository.deleteaccount.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountReasons(

    @SerializedName("type")
    var type: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("allowNote")
    var allowNote: Boolean
)
