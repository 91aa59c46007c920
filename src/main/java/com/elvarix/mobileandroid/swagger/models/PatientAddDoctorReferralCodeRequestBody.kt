/*
 * Carries a single code string as the Gson body for adding a doctor referral code.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class PatientAddDoctorReferralCodeRequestBody (

    @SerializedName("code")
    val code: kotlin.String? = null

)
