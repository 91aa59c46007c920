/*
 * Declares the customer address operations the domain layer depends on. Add, remove and update
 * each return a List<Address> instead of a single address.
 */
package com.elvarix.mobileandroid.domain.customers

import com.elvarix.mobileandroid.domain.address.model.Address
import com.elvarix.mobileandroid.domain.address.model.NewAddress
import com.elvarix.mobileandroid.domain.customers.entity.SetHomeServiceAddressEntity
import com.elvarix.mobileandroid.domain.customers.usecase.SetHomeServiceAddressUseCase

interface CustomerAddressRepository {
    suspend fun getCustomerAddresses(): List<Address>
    /**
     * This is nullable, so callers must handle a customer with no default address.
     */
    suspend fun getDefaultCustomerAddress(): Address?
    suspend fun addCustomerAddress(newAddress: NewAddress): List<Address>
    suspend fun removeCustomerAddress(addressId: String): List<Address>
    suspend fun updateCustomerAddress(address: Address): List<Address>
    suspend fun setCustomerAddress(params: SetHomeServiceAddressUseCase.Param): SetHomeServiceAddressEntity
}
