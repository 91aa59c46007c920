/*
 * Adapts the customer address service to the domain repository by converting between the service's
 * CustomerAddress and NewCustomerAddress shapes and the domain Address and NewAddress. The read
 * calls and the add, remove and update calls return the service's list mapped through toAddress,
 * so callers get the full refreshed list after each change. Address type and coordinates are the
 * two conversions with rules: type names map to a fixed set of enum values, and coordinates move
 * between strings and doubles.
 */
package com.elvarix.mobileandroid.data.repository.customers

import com.elvarix.mobileandroid.data.repository.customers.model.CustomerAddress
import com.elvarix.mobileandroid.data.repository.customers.model.NewCustomerAddress
import com.elvarix.mobileandroid.data.repository.customers.model.PatientAddHomeServiceAddressRequestBody
import com.elvarix.mobileandroid.data.repository.customers.model.toSetHomeServiceAddressEntity
import com.elvarix.mobileandroid.data.repository.customers.remote.CustomerAddressService
import com.elvarix.mobileandroid.domain.address.model.Address
import com.elvarix.mobileandroid.domain.address.model.AddressType
import com.elvarix.mobileandroid.domain.address.model.NewAddress
import com.elvarix.mobileandroid.domain.clinic.model.Location
import com.elvarix.mobileandroid.domain.customers.CustomerAddressRepository
import com.elvarix.mobileandroid.domain.customers.entity.SetHomeServiceAddressEntity
import com.elvarix.mobileandroid.domain.customers.usecase.SetHomeServiceAddressUseCase
import java.util.Locale
import javax.inject.Inject

class CustomerAddressRepositoryImpl @Inject constructor(
    private val customerAddressService: CustomerAddressService
) : CustomerAddressRepository {

    override suspend fun getCustomerAddresses(): List<Address> {
        return customerAddressService.getCustomerAddresses().map { it.toAddress() }
    }

    /**
     * Fetches the whole list and keeps the first entry flagged default; it returns null when no
     * entry is flagged or the list is empty.
     */
    override suspend fun getDefaultCustomerAddress(): Address? {
        return customerAddressService.getCustomerAddresses()
            .firstOrNull { it.default }?.toAddress()
    }

    /**
     * Sends only latitude, longitude and description, unlike addCustomerAddress, and returns the
     * service's reply converted to an entity rather than to an address list.
     */
    override suspend fun setCustomerAddress(params: SetHomeServiceAddressUseCase.Param): SetHomeServiceAddressEntity {
        return customerAddressService.setAddresses(
            PatientAddHomeServiceAddressRequestBody(
                latitue = params.latitude,
                longitude = params.longitude,
                description = params.description
            )
        ).toSetHomeServiceAddressEntity()
    }


    override suspend fun addCustomerAddress(newAddress: NewAddress): List<Address> {
        return customerAddressService.addCustomerAddress(newAddress.toNewCustomerAddress())
            .map { it.toAddress() }
    }

    override suspend fun removeCustomerAddress(addressId: String): List<Address> {
        return customerAddressService.removeCustomerAddress(addressId).map { it.toAddress() }
    }

    /**
     * The id travels only in the path, because toNewAddress drops it before the body is built.
     */
    override suspend fun updateCustomerAddress(address: Address): List<Address> {
        return customerAddressService.updateCustomerAddress(
            addressId = address.id,
            newCustomerAddress = address.toNewAddress().toNewCustomerAddress()
        ).map { it.toAddress() }
    }

    private fun Address.toNewAddress() =
        NewAddress(
            name = name,
            address = address,
            notes = notes,
            default = default,
            type = type,
            location = location
        )

    /**
     * For example, "-6,2" becomes "-6.2" and then -6.2. A coordinate that still fails to parse
     * after the comma swap throws NumberFormatException, which fails the mapping of the whole
     * list, not just that entry.
     */
    private fun CustomerAddress.toAddress() =
        Address(
            id = id,
            name = name,
            address = description,
            notes = note,
            default = default,
            type = type.toAddressType(),
            // Coordinates may come with a decimal comma
            location = Location(
                lat.replace(",", ".").toDouble(),
                lon.replace(",", ".").toDouble()
            )
        )

    private fun NewAddress.toNewCustomerAddress() =
        NewCustomerAddress(
            default = default,
            name = name,
            type = type.toApiString(),
            lat = location.latitude.toApiString(),
            lon = location.longitude.toApiString(),
            description = address,
            note = notes
        )

    /**
     * Unknown type names fall back to Other, so after a round trip through toApiString they are
     * sent back as "Building".
     */
    private fun String.toAddressType() = run {
        when (this) {
            "Home" -> AddressType.Residential
            "Office" -> AddressType.Business
            "Building" -> AddressType.Other
            else -> AddressType.Other
        }
    }

    private fun AddressType.toApiString() = run {
        when (this) {
            AddressType.Residential -> "Home"
            AddressType.Business -> "Office"
            AddressType.Other -> "Building"
        }
    }

    /**
     * Always six decimals with a dot, whatever the device locale: 106.8 becomes "106.800000".
     */
    private fun Double.toApiString(): String {
        return "%.6f".format(Locale.ENGLISH, this)
    }
}
