/*
 * Gson model holding a transaction's status, its timestamp and the id of the request it refers to;
 * each field is nullable and defaults to null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class Transaction (

    @SerializedName("status")
    val status: Transaction.Status? = null,

    @SerializedName("date")
    val date: OffsetDateTime? = null,

    @SerializedName("original_request_id")
    val originalRequestId: kotlin.String? = null

) {

    /**
     * Values: pENDING,sUCCESS,eXPIRED,fAILED
     */
    enum class Status(val value: kotlin.String){

        /**
         * Gson matches the JSON text in SerializedName, such as "PENDING", not the
         * lower-case-first constant name.
         */
        @SerializedName("PENDING") pENDING("PENDING"),
        @SerializedName("SUCCESS") sUCCESS("SUCCESS"),
        @SerializedName("EXPIRED") eXPIRED("EXPIRED"),
        @SerializedName("FAILED") fAILED("FAILED");
    }

}
