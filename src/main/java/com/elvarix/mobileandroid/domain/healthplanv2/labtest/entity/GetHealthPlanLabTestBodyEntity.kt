/*
 * Holds the request fields for submitLabTest: appointment date, clinic details, plan week and
 * subscription identifiers, all non-null.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.labtest.entity

data class GetHealthPlanLabTestBodyEntity(
    val appointmentDate: String,
    val clinicId: String,
    val clinicName: String,
    val clinicAddress: String,
    val healthPlanId: String,
    val week: Int,
    val serviceId: String,
    val subscriptionId: String,
    val subscriptionServiceId: String
)
