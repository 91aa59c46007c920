/*
 * Emits Loading, then a Success carrying the health plan config. The config is read from the
 * repository's cache when its contents are non-empty, and otherwise fetched from the repository
 * and written back to the cache. The cache read always comes first, so a fetch happens only when
 * the cached contents are empty.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetConfigUseCase @Inject constructor(
    private val healthPlanV2Repository: HealthPlanV2Repository
) : FlowUseCase<Unit, DataEntity<ConfigEntity>>(Dispatchers.IO) {

    override fun execute(parameters: Unit): Flow<UseCaseResult<DataEntity<ConfigEntity>>> = flow {
        emit(UseCaseResult.Loading)
        var result = healthPlanV2Repository.getHealthPlanConfigCache()
        // Empty cache: load the config from the repository and store it in the cache
        if(result.data.contents.isEmpty()) {
            result = healthPlanV2Repository.getHealthPlanConfig()
            // An empty fetched result is stored as well, so the next call still sees an empty
            // cache and fetches again.
            healthPlanV2Repository.setHealthPlanConfigCache(result)
        }
        emit(UseCaseResult.Success(result))
    }


}
