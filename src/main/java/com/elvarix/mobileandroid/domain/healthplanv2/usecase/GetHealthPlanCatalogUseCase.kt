/*
 * Emits Loading, then a Success wrapping the health plan catalog the repository returns, queried
 * by the cdmCategory and cdmRiskType of the given product.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanCatalogEntity
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.model.HealthPlanProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetHealthPlanCatalogUseCase @Inject constructor(
    private val healthPlanV2Repository: HealthPlanV2Repository
) : FlowUseCase<HealthPlanProduct?, DataEntity<HealthPlanCatalogEntity>>(Dispatchers.IO) {

    override fun execute(parameters: HealthPlanProduct?): Flow<UseCaseResult<DataEntity<HealthPlanCatalogEntity>>> = flow {
        emit(UseCaseResult.Loading)
        // A null product sends null for both values, and the repository call still runs. How null
        // affects the catalog query is decided by the repository.
        val result = healthPlanV2Repository.getHealthPlanCatalog(parameters?.cdmCategory, parameters?.cdmRiskType)
        emit(UseCaseResult.Success(result))
    }


}
