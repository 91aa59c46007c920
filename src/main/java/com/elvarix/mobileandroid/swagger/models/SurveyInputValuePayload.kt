package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Input value payload for a survey question
 * @param code Survey question code
 * @param completed Question answered completed
 * @param numericValue Numeric value sent for INPUT questions
 * @param time time value passed for TIME type questions
 * @param selectedKeyValue selected value of SINGLE_SELECT question
 * @param multiSelectValues multi select value of MULTIPLE_SELECT questions
 */


data class SurveyInputValuePayload (

    /* Survey question code */
    @SerializedName("code")
    val code: kotlin.String? = null,

    /* Question answered completed */
    @SerializedName("completed")
    val completed: kotlin.Boolean? = null,


    @SerializedName("type")
    val type: SurveyInputValuePayload.Type? = null,

    /* Numeric value sent for INPUT questions */
    @SerializedName("numericValue")
    val numericValue: kotlin.Double? = null,

    /* time value passed for TIME type questions */
    @SerializedName("time")
    val time: kotlin.String? = null,

    /* selected value of SINGLE_SELECT question */
    @SerializedName("selectedKeyValue")
    val selectedKeyValue: kotlin.String? = null,

    /* multi select value of MULTIPLE_SELECT questions */
    @SerializedName("multiSelectValues")
    val multiSelectValues: kotlin.collections.List<SurveyMultiSelectInputValuePayload>? = null,


    @SerializedName("foodEntries")
    val foodEntries: kotlin.collections.List<SurveyFoodEntryPayload>? = null

) {

    /**
     * Type of input value
     * Values: iNPUT,sINGLESELECT,mULTIPLESELECT,dROPDOWN,tIME,fOODENTRY
     */
    enum class Type(val value: kotlin.String){

        /**
         * Gson matches the annotated wire strings, so SINGLE_SELECT and the others keep their
         * underscores while the constant names drop them. A type string not listed here
         * deserializes to null rather than failing.
         */
        @SerializedName(value = "INPUT")
        iNPUT("INPUT"),

        @SerializedName(value = "SINGLE_SELECT")
        sINGLESELECT("SINGLE_SELECT"),

        @SerializedName(value = "MULTIPLE_SELECT")
        mULTIPLESELECT("MULTIPLE_SELECT"),

        @SerializedName(value = "DROPDOWN")
        dROPDOWN("DROPDOWN"),

        @SerializedName(value = "TIME")
        tIME("TIME"),

        /**
         * FOOD_ENTRY answers carry their data in foodEntries, while INPUT, TIME, SINGLE_SELECT and
         * MULTIPLE_SELECT use numericValue, time, selectedKeyValue and multiSelectValues.
         */
        @SerializedName(value = "FOOD_ENTRY")
        fOODENTRY("FOOD_ENTRY");
    }


}
