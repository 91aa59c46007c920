/*
 * Carries the agent, destination and start coordinates of a tracking update as text, read by Gson
 * from snake_case keys. The start_latitude and start_longitude keys fill the clinic properties.
 */
package com.elvarix.mobileandroid.data.repository.orders.model

import com.google.gson.annotations.SerializedName

class TrackingAgentStatusResponse (
    @SerializedName("agent_latitude")
    var agentLatitude: String,
    @SerializedName("agent_longitude")
    var agentLongitude: String,
    @SerializedName("destination_latitude")
    var destinationLatitude: String,
    @SerializedName("destination_longitude")
    var destinationLongitude: String,
    @SerializedName("start_latitude")
    var clinicLatitude: String,
    @SerializedName("start_longitude")
    var clinicLongitude: String
)
