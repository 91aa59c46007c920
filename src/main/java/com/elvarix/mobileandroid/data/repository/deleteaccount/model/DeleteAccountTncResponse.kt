/*
 * Wraps the terms object that the server sends under the "data" key.
 */
package com.elvarix.mobileandroid.data.repository.deleteaccount.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountTncResponse(
    @SerializedName("data")
    var data: DeleteAccountTnc
)
