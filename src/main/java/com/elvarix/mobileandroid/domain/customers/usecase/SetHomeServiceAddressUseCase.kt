/*
 * Saves a home-service address: the flow emits Loading, then passes the Param to the customer
 * address repository and emits Success wrapping its result, using the IO dispatcher handed to
 * FlowUseCase.
 */
package com.elvarix.mobileandroid.domain.customers.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.customers.CustomerAddressRepository
import com.elvarix.mobileandroid.domain.customers.entity.SetHomeServiceAddressEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetHomeServiceAddressUseCase @Inject constructor(
    private val customerAddressRepository: CustomerAddressRepository
) : FlowUseCase<SetHomeServiceAddressUseCase.Param, SetHomeServiceAddressEntity>(Dispatchers.IO) {
    override fun execute(parameters: Param): Flow<UseCaseResult<SetHomeServiceAddressEntity>> = flow {
        emit(UseCaseResult.Loading)
        // The repository call runs only when the flow is collected, after Loading; if it throws,
        // no Success is emitted here.
        emit(
            UseCaseResult.Success(customerAddressRepository.setCustomerAddress(parameters))
        )
    }

    /**
     * Each field defaults to an empty string but may still be null.
     */
    data class Param(
        val latitude: String? = "",
        val longitude: String? = "",
        val description: String? = ""
    )
}
