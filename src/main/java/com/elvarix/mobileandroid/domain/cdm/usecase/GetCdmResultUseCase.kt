/*
 * Fetches the whole list of CDM results, taking no parameters, as a cold Flow that emits Loading
 * and then Success wrapping the repository's DataEntity. Nothing runs until the flow is collected,
 * and each collection calls the repository again. Dispatchers.IO is handed to the FlowUseCase base
 * class.
 */
package com.elvarix.mobileandroid.domain.cdm.usecase

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.cdm.CdmRepository
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.CdmResultEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCdmResultUseCase @Inject constructor(
    private val cdmRepository: CdmRepository
) : FlowUseCase<Unit, DataEntity<List<CdmResultEntity>>>(Dispatchers.IO) {

    override fun execute(parameters: Unit): Flow<UseCaseResult<DataEntity<List<CdmResultEntity>>>> =
        flow {
            emit(UseCaseResult.Loading)
            val result = cdmRepository.getCdmResult()
            emit(UseCaseResult.Success(result))
        }
}
