/*
 * Holds one page-level survey action read by Gson: a title, an action constant and a free-form
 * value, each null when absent.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class SurveyPageActionPayload (
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("action")
    val action: Action? = null,
    @SerializedName("value")
    val value: String? = null
) {

    /**
     * Values: cONTINUESURVEY,sUBMITSURVEY,aSSESSMENTPAGE
     */
    enum class Action(val value: String) {
        /**
         * Only these three strings map to constants; this Action is a separate type from
         * SurveyOptionPayload.Action, even though both have CONTINUE_SURVEY.
         */
        @SerializedName("CONTINUE_SURVEY") cONTINUESURVEY("CONTINUE_SURVEY"),
        @SerializedName("SUBMIT_SURVEY") sUBMITSURVEY("SUBMIT_SURVEY"),
        @SerializedName("ASSESSMENT_PAGE") aSSESSMENTPAGE("ASSESSMENT_PAGE"),
    }
}
