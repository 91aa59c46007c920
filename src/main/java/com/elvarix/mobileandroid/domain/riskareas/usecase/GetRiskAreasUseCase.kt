/*
 * Emits Loading, then fetches every risk area from the repository and emits them, sorted by
 * sequence, as Success.
 */
package com.elvarix.mobileandroid.domain.riskareas.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.riskareas.RiskAreasRepository
import com.elvarix.mobileandroid.domain.riskareas.entity.RiskAreaEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRiskAreasUseCase @Inject constructor(
    private val riskAreasRepository: RiskAreasRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, List<RiskAreaEntity>>(dispatcher) {
    override fun execute(parameters: Unit): Flow<UseCaseResult<List<RiskAreaEntity>>> {
        return flow {
            emit(UseCaseResult.Loading)

            // sortedBy is stable and puts null sequences before any number, so sequences 2, null,
            // 1 come out as null, 1, 2, and equal sequences keep the repository's order.
            val riskAreas = riskAreasRepository.getRiskAreas().sortedBy {
                it.sequence
            }

            emit(UseCaseResult.Success(riskAreas))
        }
    }
}
