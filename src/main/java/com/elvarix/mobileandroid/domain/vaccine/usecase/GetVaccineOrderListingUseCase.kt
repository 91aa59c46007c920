/*
 * Lists vaccine orders for a DateFilter as a cold flow that emits Loading, then Success with the
 * repository's list.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orders.entity.DateFilter
import com.elvarix.mobileandroid.domain.vaccine.VaccineRepository
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderListEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVaccineOrderListingUseCase @Inject constructor(
    private val vaccineRepository: VaccineRepository,
) : FlowUseCase<GetVaccineOrderListingUseCase.Param, List<VaccineOrderListEntity>>(Dispatchers.IO) {

    override fun execute(parameters: Param): Flow<UseCaseResult<List<VaccineOrderListEntity>>> = flow {
        emit(UseCaseResult.Loading)
        // The whole Param goes to the repository without being unpacked, so a new Param field
        // reaches it without changing this call.
        val result = vaccineRepository.getVaccineOrderListing(parameters)
        emit(UseCaseResult.Success(result))
    }

    /**
     * Being a data class, two Params with equal age compare equal.
     */
    data class Param(
        val age: DateFilter
    )
}
