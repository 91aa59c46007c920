/*
 * Gson wrapper whose data array holds the reason entries that the mapper walks in order.
 */
package com.elvarix.mobileandroid.data.repository.deleteaccount.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountReasonsResponse(
    @SerializedName("data")
    var data: List<DeleteAccountReasons>
)
