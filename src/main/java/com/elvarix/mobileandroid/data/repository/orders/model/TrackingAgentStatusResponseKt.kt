/*
 * Converts tracking coordinates from text to Double for the domain TrackingAgentEntity.
 */
package com.elvarix.mobileandroid.data.repository.orders.model

import com.elvarix.mobileandroid.domain.orders.entity.TrackingAgentEntity

internal fun TrackingAgentStatusResponse.toEntity() : TrackingAgentEntity = TrackingAgentEntity(
    agentLatitude = agentLatitude.toDouble(),
    agentLongitude = agentLongitude.toDouble(),
    destinationLatitude = destinationLatitude.toDouble(),
    destinationLongitude = destinationLongitude.toDouble(),
    clinicLatitude = clinicLatitude.toDouble(),
    clinicLongitude = clinicLongitude.toDouble()
)
