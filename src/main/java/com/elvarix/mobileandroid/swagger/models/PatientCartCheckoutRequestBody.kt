/*
 * Bundles the checkout request from the patient cart: a flag for receiving results at the clinic,
 * plus nested appointment and referral objects.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * All three parts are optional; any null part is omitted from the JSON under Gson's default
 * settings.
 */
data class PatientCartCheckoutRequestBody (

    @SerializedName("receive-result-at-clinic")
    val receiveResultAtClinic: kotlin.Boolean? = null,

    @SerializedName("appointment")
    val appointment: PatientCartCheckoutRequestBodyAppointment? = null,

    @SerializedName("referral")
    val referral: PatientCartCheckoutRequestBodyReferral? = null

)
