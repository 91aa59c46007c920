/*
 * Holds immutable latitude and longitude pairs for an agent, its destination and a clinic.
 */
package com.elvarix.mobileandroid.domain.orders.entity

data class TrackingAgentEntity(
	val agentLatitude: Double,
	val agentLongitude: Double,
	val destinationLatitude: Double,
	val destinationLongitude: Double,
	val clinicLatitude: Double,
	val clinicLongitude: Double,
)
