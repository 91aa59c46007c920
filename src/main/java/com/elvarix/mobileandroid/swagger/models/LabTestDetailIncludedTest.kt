package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * One entry of LabTestDetail.includedTests. The "elvarix-id" key maps to elvarixId.
 */
data class LabTestDetailIncludedTest(

    @SerializedName("elvarix-id")
    val elvarixId: String? = null,

    @SerializedName("name")
    val name: String? = null
)
