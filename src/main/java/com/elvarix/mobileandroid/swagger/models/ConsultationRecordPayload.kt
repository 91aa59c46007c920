/*
 * Models the JSON body of a consultation record, with Gson mapping each property to the key in its
 * annotation. Every property is nullable and defaults to null, so callers set only the fields they
 * need.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ConsultationRecordPayload (

    @SerializedName("scheduleConsult")
    val scheduleConsult: Boolean? = null,

    @SerializedName("critical")
    val critical: Boolean? = null,

    @SerializedName("scheduleStep")
    val scheduleStep: ScheduleStep? = null,

    @SerializedName("consultationNote")
    val consultationNote: String? = null,

    @SerializedName("createPrescription")
    val createPrescription: Boolean? = null,

    @SerializedName("referLabTest")
    val referLabTest: Boolean? = null,

    @SerializedName("resolved")
    val resolved: Boolean? = null

) {

    /**
     * Values: fOLLOWING,rESCHEDULE
     */
    @Suppress("EnumEntryName")
    enum class ScheduleStep(val value: kotlin.String) {


        /**
         * Gson uses the annotation text when reading and writing this constant, and value repeats
         * the same string for use outside Gson.
         */
        @SerializedName("FOLLOWING") fOLLOWING("FOLLOWING"),

        @SerializedName("RESCHEDULE") rESCHEDULE("RESCHEDULE")

    }


}
