/*
 * Adds a customer address: the input is checked first, and only a valid one reaches the
 * repository, whose returned list is emitted as the result.
 */
package com.elvarix.mobileandroid.domain.address.usecase

import com.elvarix.mobileandroid.domain.address.model.Address
import com.elvarix.mobileandroid.domain.address.model.NewAddress
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.customers.CustomerAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Add a new address for the customer
 */
class AddAddressUseCase @Inject constructor(
  private val customerAddressRepository: CustomerAddressRepository
  ) :
  FlowUseCase<NewAddress, List<Address>>(Dispatchers.IO) {

  override fun execute(parameters: NewAddress): Flow<UseCaseResult<List<Address>>> = flow {
    // An invalid input, such as name "Home" with address "", emits one Error and ends the flow,
    // without any Loading value or repository call.
    if (!parameters.isValid()) {
      emit(UseCaseResult.Error(exception = ElvarixException("Name and Address are required")))
      return@flow
    }
    emit(UseCaseResult.Loading)
    val result = customerAddressRepository.addCustomerAddress(newAddress = parameters)
    emit(UseCaseResult.Success(result))
  }

}

/**
 * Whitespace-only values such as " " pass, since only emptiness is checked.
 */
private fun NewAddress.isValid(): Boolean = this.name.isNotEmpty() && this.address.isNotEmpty()
