/*
 * Turns the logged-meals update reply into a domain entity holding the number of foods left after
 * the update, wrapped with the reply's status fields.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.UpdateHealthPlanLoggedMealsEntity

fun DataResponse<HealthPlanLoggedMealsUpdateResponse>.toEntity(): DataEntity<UpdateHealthPlanLoggedMealsEntity> {
    return DataEntity(
        statusMessage = statusMessage.orEmpty(),
        statusCode = statusCode.orEmpty(),
        isSuccess = isSuccess.orEmpty(),
        data = data?.toEntity() ?: UpdateHealthPlanLoggedMealsEntity(0)
    )
}

fun HealthPlanLoggedMealsUpdateResponse.toEntity(): UpdateHealthPlanLoggedMealsEntity {
    return UpdateHealthPlanLoggedMealsEntity(noOfFoodsAfterUpdate = noOfFoodsAfterUpdate)
}
