package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * @param value Value
 * @param unit Unit. Possible values are: CM
 */


data class SurveyHeightPayload (

    /* Value */
    @SerializedName("value")
    val value: kotlin.Int,

    /* Unit. Possible values are: CM */
    @SerializedName("unit")
    val unit: SurveyHeightPayload.Unit

) {

    /**
     * Unit. Possible values are: CM
     * Values: cM
     */
    enum class Unit(val value: kotlin.String){

        /**
         * CM is the only unit; any other unit string deserializes to null despite the non-null
         * unit field.
         */
        @SerializedName(value = "CM")
        cM("CM");
    }


}
