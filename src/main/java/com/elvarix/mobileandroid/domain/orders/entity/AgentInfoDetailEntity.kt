/*
 * Holds an agent's visit information as plain strings and one flag.
 */
package com.elvarix.mobileandroid.domain.orders.entity

class AgentInfoDetailEntity(
    val secondVisit: Boolean,
    val hsId: String,
    val agentId: String,
    val roomId: String,
    val agentName: String,
    val visitStatus: String,
    val agentPhoto: String,
    val surveyResponseId2: String,
) {
    companion object {
        /**
         * Shared fallback of false and empty strings; as a plain class it compares by identity, so
         * equality matches only this instance.
         */
        val DEFAULT = AgentInfoDetailEntity(
            secondVisit = false,
            hsId = "",
            agentId = "",
            roomId = "",
            agentName = "",
            visitStatus = "",
            agentPhoto = "",
            surveyResponseId2 = ""
        )
    }
}
