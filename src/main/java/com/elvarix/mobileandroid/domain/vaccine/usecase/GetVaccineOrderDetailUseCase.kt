/*
 * Fetches one vaccine order by id as a cold flow: each collection emits Loading, waits on the
 * repository lookup, then emits Success with the entity.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.vaccine.VaccineRepository
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVaccineOrderDetailUseCase @Inject constructor(
    private val vaccineRepository: VaccineRepository,
) : FlowUseCase<String, VaccineOrderEntity>(Dispatchers.IO) {

    override fun execute(orderId: String): Flow<UseCaseResult<VaccineOrderEntity>> = flow {
        emit(UseCaseResult.Loading)
        // If this lookup throws, collectors see Loading but never Success.
        val result = vaccineRepository.getVaccineOrderDetail(orderId)
        emit(UseCaseResult.Success(result))
    }
}
