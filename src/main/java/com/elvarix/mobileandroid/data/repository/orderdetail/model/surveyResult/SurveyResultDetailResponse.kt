/*
 * Models the survey result payload that Gson parses from JSON, with one list of order ratings and
 * one list of agent ratings; the mapper's toEntity turns it into the domain entity.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.model.surveyResult

import com.google.gson.annotations.SerializedName

data class SurveyResultDetailResponse(@SerializedName("order") val order: ArrayList<Order>, @SerializedName("agent") val agent: ArrayList<Agent>) {
    /**
     * Each entry holds a numeric rating, a list of feedback strings and one free-text comment.
     */
    data class Order(@SerializedName("rating") val rating: Int, @SerializedName("feedback") val feedback: List<String>, @SerializedName("comment") val comment: String)
    /**
     * Only img_url and is_second_visit differ from their property names; every other JSON key
     * matches its property exactly.
     */
    data class Agent(
        @SerializedName("name") val name: String,
        @SerializedName("img_url") val imgUrl: String,
        @SerializedName("location") val location: String,
        @SerializedName("rating") val rating: Int,
        @SerializedName("is_second_visit") val isSecondVisit: Boolean,
        @SerializedName("feedback") val feedback: List<String>,
        @SerializedName("comment") val comment: String
    )
}
