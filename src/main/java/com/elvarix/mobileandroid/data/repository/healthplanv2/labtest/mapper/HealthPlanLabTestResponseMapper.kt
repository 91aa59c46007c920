package com.elvarix.mobileandroid.data.repository.healthplanv2.labtest.mapper

import com.elvarix.mobileandroid.data.repository.healthplanv2.labtest.model.GetHealthPlanLabTestResponse
import com.elvarix.mobileandroid.domain.healthplanv2.labtest.entity.GetHealthPlanLabTestEntity

// Data entity is always built; missing response data falls back to empty strings.
fun GetHealthPlanLabTestResponse.toEntity(): GetHealthPlanLabTestEntity = GetHealthPlanLabTestEntity(
    statusMessage = statusMessage,
    statusCode = statusCode,
    isSuccess = isSuccess,
    data = GetHealthPlanLabTestEntity.DataEntity(
        productName = data?.productName ?: "",
        appointmentDate = data?.appointmentDate ?: "",
        clinicAddress = data?.clinicAddress ?: "",
        clinicName = data?.clinicName ?: ""
    )
)
