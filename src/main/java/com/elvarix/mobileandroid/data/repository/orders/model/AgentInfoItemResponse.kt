/*
 * Holds one agent entry decoded by Gson, mapping hyphenated JSON keys onto Kotlin properties that
 * stay reassignable after parsing.
 */
package com.elvarix.mobileandroid.data.repository.orders.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so a missing key leaves a String null despite its type, and
 * leaves secondVisit false.
 */
data class AgentInfoItemResponse(

    @SerializedName("hs-id")
    var hsId:String,

    @SerializedName("room-id")
    var roomId:String,

    @SerializedName("agent-id")
    var agentId:String,

    @SerializedName("agent-name")
    var agentName:String,

    @SerializedName("agent-photo-url")
    var agentPhoto:String,

    @SerializedName("visit-status")
    var visitStatus:String,

    @SerializedName("second-visit")
    var secondVisit:Boolean,

    @SerializedName("survey-response-id-2")
    var surveyResponseId2:String
)
