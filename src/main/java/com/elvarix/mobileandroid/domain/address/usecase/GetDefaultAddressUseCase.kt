/*
 * Fetches the customer's default address, emitting Loading and then Success; the value is
 * nullable, so Success can carry null as a normal outcome.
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

class GetDefaultAddressUseCase @Inject constructor(
  private val customerAddressRepository: CustomerAddressRepository

) : FlowUseCase<Unit, Address?>(Dispatchers.IO) {
  override fun execute(parameters: Unit): Flow<UseCaseResult<Address?>> = flow {
    emit(UseCaseResult.Loading)
    // A null result is passed on as Success and is not turned into an Error here.
    val result = customerAddressRepository.getDefaultCustomerAddress()
    emit(UseCaseResult.Success(result))
  }
}
