/*
 * Gson model holding the url returned for a doctor report download.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class DoctorReportDownloadResponse (
    @SerializedName("url") val url: String? = null
)
