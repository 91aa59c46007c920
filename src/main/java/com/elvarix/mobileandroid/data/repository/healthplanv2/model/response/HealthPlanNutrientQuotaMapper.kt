/*
 * Converts the nutrient quota API response, wrapped in a DataResponse, into domain entities. The
 * envelope function maps the status fields and passes the payload to the nested toEntity
 * extensions, which walk days, then meals, then nutrients, mapping each list element by element.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanNutrientQuotaEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanNutrientQuotaEntityItem
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanNutrientQuotaMealEntityItem
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanNutrientQuotaNutrientEntityItem

/**
 * Status fields go through orEmpty. A null payload becomes an entity with an empty quota list, so
 * callers get a non-null data value even when the response has none.
 */
fun DataResponse<HealthPlanNutrientQuotaResponse>.toEntity(): DataEntity<HealthPlanNutrientQuotaEntity> {
    return DataEntity(
        statusMessage = this.statusMessage.orEmpty(),
        statusCode = this.statusCode.orEmpty(),
        isSuccess = this.isSuccess.orEmpty(),
        data = this.data?.toEntity() ?: HealthPlanNutrientQuotaEntity(listOf())
    )
}

/**
 * map keeps list order, so days, meals and nutrients appear in the same order as in the response.
 */
fun HealthPlanNutrientQuotaResponse.toEntity(): HealthPlanNutrientQuotaEntity {
    return HealthPlanNutrientQuotaEntity(
        nutrientQuota = this.nutrientQuota.map { it.toEntity() }
    )
}

fun HealthPlanNutrientQuotaResponseItem.toEntity(): HealthPlanNutrientQuotaEntityItem {
    return HealthPlanNutrientQuotaEntityItem(
        dayNo = this.dayNo,
        meals = this.meals.map { it.toEntity() }
    )
}

fun HealthPlanNutrientQuotaMealResponseItem.toEntity(): HealthPlanNutrientQuotaMealEntityItem {
    return HealthPlanNutrientQuotaMealEntityItem(
        typeCode = this.typeCode,
        typeName = this.typeName,
        nutrients = this.nutrients.map { it.toEntity() }
    )
}

/**
 * Quota values are copied as given, and used and total are neither compared nor bounded here.
 */
fun HealthPlanNutrientQuotaNutrientResponseItem.toEntity(): HealthPlanNutrientQuotaNutrientEntityItem {
    return HealthPlanNutrientQuotaNutrientEntityItem(
        nutrientType = this.nutrientType,
        totalQuota = this.totalQuota,
        usedQuota = this.usedQuota
    )
}
