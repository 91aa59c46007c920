/*
 * Removes one customer address by its id, emitting Loading and then the list the repository
 * returns after the removal.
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

class RemoveAddressUseCase @Inject constructor(
  private val customerAddressRepository: CustomerAddressRepository
) : FlowUseCase<String, List<Address>>(Dispatchers.IO) {
  /**
   * The id is passed to the repository unchecked, so even an empty string is not rejected here,
   * unlike the name and address check when adding.
   */
  override fun execute(addressId: String): Flow<UseCaseResult<List<Address>>> = flow {
    emit(UseCaseResult.Loading)
    val result = customerAddressRepository.removeCustomerAddress(addressId)
    emit(UseCaseResult.Success(result))
  }
}
