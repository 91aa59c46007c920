/*
 * Holds a consultation record read from JSON. It has the same keys and enum strings as the payload
 * model but declares its own nested ScheduleStep type. Any key missing from the response leaves
 * its property null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ConsultationRecordResponse (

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
         * With Gson's default enum handling, a scheduleStep string that matches neither annotation
         * is read as null rather than as a constant.
         */
        @SerializedName("FOLLOWING") fOLLOWING("FOLLOWING"),

        @SerializedName("RESCHEDULE") rESCHEDULE("RESCHEDULE")

    }


}
