/*
 * Converts the domain lab test body into the serialized request by copying each of its nine fields
 * one to one, with no defaults, validation or renaming.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.labtest.mapper

import com.elvarix.mobileandroid.data.repository.healthplanv2.labtest.model.GetHealthPlanLabTestRequest
import com.elvarix.mobileandroid.domain.healthplanv2.labtest.entity.GetHealthPlanLabTestBodyEntity

fun GetHealthPlanLabTestBodyEntity.toSubmitRequest(): GetHealthPlanLabTestRequest = GetHealthPlanLabTestRequest(
    appointmentDate = appointmentDate,
    clinicId = clinicId,
    clinicName = clinicName,
    clinicAddress = clinicAddress,
    healthPlanId = healthPlanId,
    week = week,
    serviceId = serviceId,
    subscriptionId = subscriptionId,
    subscriptionServiceId = subscriptionServiceId
)
