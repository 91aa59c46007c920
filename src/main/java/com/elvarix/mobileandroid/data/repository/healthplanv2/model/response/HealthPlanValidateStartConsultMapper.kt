/*
 * Converts between the start-consultation validation models: the domain request becomes the
 * network body, and the network response becomes the domain result.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.request.HealthPlanValidateStartConsultBody
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanValidateStartConsultRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanValidateStartConsultResultEntity

fun HealthPlanValidateStartConsultRequestEntity.toDto(): HealthPlanValidateStartConsultBody{
    return HealthPlanValidateStartConsultBody(
        this.consultationId
    )
}

/**
 * Each nullable response field passes through the orEmpty helper before reaching the entity, in
 * the entity's constructor order: consulEnabled first, then message.
 */
fun HealthPlanValidateStartConsultResponse.toEntity(): HealthPlanValidateStartConsultResultEntity{
    return HealthPlanValidateStartConsultResultEntity(
        this.consulEnabled.orEmpty(),
        this.message.orEmpty()
    )
}
