/*
 * Wraps one Gson-mapped "description" string, which defaults to empty.
 */
package com.elvarix.mobileandroid.data.repository.customers.model

import com.google.gson.annotations.SerializedName

data class DescriptionResponse(
    @SerializedName("description") var description : String = ""
)
