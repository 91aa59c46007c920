/*
 * Gson request body for the doctor list call: a page number plus optional type and name filters.
 */
package com.elvarix.mobileandroid.data.repository.doctor.model

import com.google.gson.annotations.SerializedName

data class DoctorListRequest(
    @SerializedName("page")
    val page: Int,

    @SerializedName("type")
    val type: String?,

    @SerializedName("name")
    val name: String?
)
