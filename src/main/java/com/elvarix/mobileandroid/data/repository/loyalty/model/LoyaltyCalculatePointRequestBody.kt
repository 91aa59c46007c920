/*
 * Gson request body for the point calculation call. Each property is written under its snake_case
 * JSON key, and all are declared non-null.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.google.gson.annotations.SerializedName

class LoyaltyCalculatePointRequestBody(
    @SerializedName("patient_id")
    val patientId : String,
    @SerializedName("transact_id")
    val transactId : String,
    @SerializedName("nota_date")
    val notaDate : String,
    @SerializedName("products")
    val products : List<Product>
)
