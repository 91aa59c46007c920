/*
 * Describes one order as exchanged in JSON, mapped by Gson through the @field:SerializedName keys
 * onto nullable properties. Status and type arrive as wire strings and become the nested
 * OrderStatus and OrderType enums through each constant's own SerializedName string. Money amounts
 * use BigDecimal and times use java.time types.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Every property defaults to null, so an order whose JSON lacks a key still builds. Callers must
 * null-check each field before use, including the money amounts and the payment and lab-result
 * flags.
 */
data class OrderDto(

    @field:SerializedName("id") val id: UUID? = null,

    @field:SerializedName("orderId") val orderId: String? = null,

    @field:SerializedName("patientId") val patientId: String? = null,

    @field:SerializedName("patientName") val patientName: String? = null,

    @field:SerializedName("patientEmail") val patientEmail: String? = null,

    @field:SerializedName("orderStatus") val orderStatus: OrderStatus? = null,

    @field:SerializedName("orderType") val orderType: OrderType? = null,

    @field:SerializedName("vendorId") val vendorId: String? = null,

    @field:SerializedName("orderAmount") val orderAmount: BigDecimal? = null,

    @field:SerializedName("taxAmount") val taxAmount: BigDecimal? = null,

    @field:SerializedName("orderDate") val orderDate: LocalDate? = null,

    @field:SerializedName("orderTime") val orderTime: OffsetDateTime? = null,

    @field:SerializedName("updateTime") val updateTime: OffsetDateTime? = null,

    @field:SerializedName("outletId") val outletId: String? = null,

    @field:SerializedName("labRegistrationNumber") val labRegistrationNumber: String? = null,

    @field:SerializedName("offlinePaymentCompleted") val offlinePaymentCompleted: Boolean? = null,

    @field:SerializedName("offlinePaymentTime") val offlinePaymentTime: OffsetDateTime? = null,

    @field:SerializedName("billNumber") val billNumber: String? = null,

    @field:SerializedName("labResultAvailable") val labResultAvailable: Boolean? = null
) {



    /**
     * Values: pROCESS,cREATE,tOPAY,pAID,dONE,cANCEL,cOMPLETE
     */

    enum class OrderStatus(val value: String) {
        /**
         * Gson reads and writes these constants by the SerializedName string rather than the
         * Kotlin name, so JSON "TOPAY" becomes tOPAY, and a string matching no constant leaves
         * orderStatus null.
         */
        @SerializedName(value = "PROCESS") pROCESS("PROCESS"),
        @SerializedName(value = "CREATE") cREATE("CREATE"),
        @SerializedName(value = "TOPAY") tOPAY("TOPAY"),
        @SerializedName(value = "PAID") pAID("PAID"),
        @SerializedName(value = "DONE") dONE("DONE"),
        @SerializedName(value = "CANCEL") cANCEL("CANCEL"),
        @SerializedName(value = "COMPLETE") cOMPLETE("COMPLETE");
    }

    /**
     * Values: labTest,drug,onlineConsultation,offlineConsultation,vaccination,healthPlan
     */

    enum class OrderType(val value: String) {
        @SerializedName(value = "LabTest") labTest("LabTest"),
        @SerializedName(value = "Drug") drug("Drug"),
        /**
         * The wire names for consultations contain a space, so "Online Consultation" must match
         * exactly; value repeats the same string for code that needs it outside Gson.
         */
        @SerializedName(value = "Online Consultation") onlineConsultation("Online Consultation"),
        @SerializedName(value = "Offline Consultation") offlineConsultation("Offline Consultation"),
        @SerializedName(value = "Vaccination") vaccination("Vaccination"),
        @SerializedName(value = "HealthPlan") healthPlan("HealthPlan");
    }

}
