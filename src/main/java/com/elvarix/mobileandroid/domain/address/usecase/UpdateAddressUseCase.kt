/*
 * Updates an existing customer address and emits the list returned by the repository, not only the
 * single edited Address.
 */
package com.elvarix.mobileandroid.domain.address.usecase

import com.elvarix.mobileandroid.domain.address.model.Address
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.customers.CustomerAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Update an existing address of the customer
 */
class UpdateAddressUseCase @Inject constructor(
  private val customerAddressRepository: CustomerAddressRepository
) :
  FlowUseCase<Address, List<Address>>(Dispatchers.IO) {

  /**
   * Unlike adding, no validity check runs, so an Address with an empty name goes straight to the
   * repository after Loading.
   */
  override fun execute(parameters: Address): Flow<UseCaseResult<List<Address>>> = flow {
    emit(UseCaseResult.Loading)
    val result = customerAddressRepository.updateCustomerAddress(parameters)
    emit(UseCaseResult.Success(result))
  }

}
