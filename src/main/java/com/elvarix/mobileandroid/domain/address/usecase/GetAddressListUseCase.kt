/*
 * Loads the customer's address list: Loading is emitted first, then Success carrying the
 * repository's list, which may be empty.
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

class GetAddressListUseCase @Inject constructor(
  private val customerAddressRepository: CustomerAddressRepository
) : FlowUseCase<Unit, List<Address>>(Dispatchers.IO) {
  override fun execute(parameters: Unit): Flow<UseCaseResult<List<Address>>> = flow {
    emit(UseCaseResult.Loading)
    // Nothing here catches a failure from this call, so an exception ends the flow after Loading
    // with no Success.
    val items = customerAddressRepository.getCustomerAddresses()
    emit(UseCaseResult.Success(items))
  }

}
