/*
 * Holds the state for an address-picking screen. It loads saved addresses, removes one, submits a
 * home-service location and tracks a permission-revocation count. Each public call launches a
 * coroutine in viewModelScope that collects a use-case flow and maps its Loading, Success and
 * Error emissions onto StateFlows the screen observes. Loading and removal share
 * handleSuccessResponse, which picks the current address and republishes the list, so addressState
 * and uiState change together. Home-service submission has its own state, which resetState moves
 * to Initialize.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.address.usecase.GetAddressListUseCase
import com.elvarix.mobileandroid.domain.address.usecase.RemoveAddressUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.customers.usecase.SetHomeServiceAddressUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.GetPermissionCountUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.IncrementPermissionCountUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.ResetPermissionCountUseCase
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class AddressScreenViewModel @Inject constructor(
    private val getAddressListUseCase: GetAddressListUseCase,
    private val removeAddressListUseCase: RemoveAddressUseCase,
    private val setHomeServiceAddressUseCase: SetHomeServiceAddressUseCase,
    private val getPermissionCountUseCase: GetPermissionCountUseCase,
    private val incrementPermissionCountUseCase: IncrementPermissionCountUseCase,
    private val resetPermissionCountUseCase: ResetPermissionCountUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so the screen shows progress before the first getAddresses emission
     * arrives.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    private val _uiStateHomeServiceAddress: MutableStateFlow<UiStateHomeServiceAddress> =
        MutableStateFlow(UiStateHomeServiceAddress.Loading)
    val uiStateHomeServiceAddress: StateFlow<UiStateHomeServiceAddress> =
        _uiStateHomeServiceAddress

    /**
     * Stays null until a non-empty address list arrives or selectAddress is called. An empty list
     * sets it back to null.
     */
    private val _addressState: MutableStateFlow<Address?> = MutableStateFlow(null)
    val addressState: StateFlow<Address?> = _addressState

    /**
     * Only updatePermissionCountFlag writes this, and it only ever sets it to true. Nothing in
     * this class clears it.
     */
    private val _permissionRevokedTooManyTimes = MutableStateFlow(false)
    val permissionRevokedTooManyTimes: StateFlow<Boolean> = _permissionRevokedTooManyTimes

    fun getAddresses() {
        viewModelScope.launch {
            getAddressListUseCase.invoke(Unit)
                .collect { result ->
                    when (result) {
                        // Complete carries no data, so whichever Success or Error state was last
                        // set stays on screen.
                        UseCaseResult.Complete -> Unit
                        is UseCaseResult.Success -> {
                            handleSuccessResponse(result)
                        }

                        is UseCaseResult.Error -> {
                            _uiState.value = UiState.Error(result.exception)
                        }

                        UseCaseResult.Loading -> _uiState.value = UiState.Loading
                    }
                }
        }
    }

    fun setAddress(
        latitude: Double,
        longitude: Double,
        name: String,
        description: String
    ) {
        viewModelScope.launch {
            // Incomplete locations are silently ignored
            if (latitude == 0.0 || longitude == 0.0 || name.isBlank() || description.isBlank()) {
                return@launch
            }

            // Coordinates are sent in their toString form, so 4.5 becomes "4.5". Name and
            // description are joined, so "Home" and "Main St 5" become "Home | Main St 5".
            setHomeServiceAddressUseCase.invoke(
                parameters = SetHomeServiceAddressUseCase.Param(
                    latitude = latitude.toString(),
                    longitude = longitude.toString(),
                    description = "$name | $description",
                )
            ).collect { result ->
                when (result) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Success -> {
                        _uiStateHomeServiceAddress.value = UiStateHomeServiceAddress.Success()
                    }

                    is UseCaseResult.Error -> {
                        _uiStateHomeServiceAddress.value =
                            UiStateHomeServiceAddress.Error(result.exception)
                    }

                    UseCaseResult.Loading -> {
                        _uiStateHomeServiceAddress.value = UiStateHomeServiceAddress.Loading
                    }
                }
            }
        }
    }

    /**
     * A null address still launches a coroutine, but it does nothing.
     */
    fun removeAddresses(address: Address?) {
        viewModelScope.launch {
            if (address != null) {
                removeAddressListUseCase.invoke(address.id)
                    .collect { result ->
                        when (result) {
                            UseCaseResult.Complete -> Unit
                            is UseCaseResult.Success -> {
                                // The remove flow's Success carries a full address list, so it
                                // replaces the shown list and reselects an address exactly as a
                                // load does.
                                handleSuccessResponse(result)
                            }

                            is UseCaseResult.Error -> {
                                _uiState.value = UiState.Error(result.exception)
                            }

                            UseCaseResult.Loading -> _uiState.value = UiState.Loading
                        }
                    }
            }
        }
    }

    private fun handleSuccessResponse(
        result: UseCaseResult<List<com.elvarix.mobileandroid.domain.address.model.Address>>
    ) {
        // Only Success is handled here; any other variant passed in is ignored.
        if (result is UseCaseResult.Success) {
            // Prefer the default address, otherwise fall back to the first one
            val selectedDomainAddress = result.data.find { it.default } ?: result.data.firstOrNull()

            // For example, with A(default=false) and B(default=true), B is selected. If neither is
            // default, A is selected. An empty list selects null. The selected object is built
            // separately from the list entries, though it is also marked isSelected.
            selectAddress(
                selectedDomainAddress?.toViewModelEntity(isSelected = true)
            )

            // The list entry matching the chosen id is marked selected. Duplicate ids would mark
            // every copy, and an empty list maps to an empty list.
            val viewModelAddresses =
                mappingResponse(result.data, selectedDomainAddress?.id)

            _uiState.value = UiState.Success(viewModelAddresses)
        }
    }

    private fun mappingResponse(
        responseData: List<com.elvarix.mobileandroid.domain.address.model.Address>,
        selectedId: String?
    ): List<Address> {
        return responseData.map { domainAddress ->
            domainAddress.toViewModelEntity(
                isSelected = (domainAddress.id == selectedId)
            )
        }
    }

    /**
     * Replaces only the current selection; the isSelected flags inside uiState's list are left as
     * they were.
     */
    fun selectAddress(address: Address?) {
        _addressState.value = address
    }

    private fun com.elvarix.mobileandroid.domain.address.model.Address.toViewModelEntity(
        isSelected: Boolean
    ): Address {
        return Address(
            id = this.id,
            name = this.name,
            address = this.address,
            isSelected = isSelected,
            latitude = this.location.latitude,
            longitude = this.location.longitude,
            notes = this.notes,
            default = this.default,
            type = this.type
        )
    }

    fun resetState() {
        // Initialize differs from the starting Loading value, so observers see a change from any
        // earlier Success or Error.
        _uiStateHomeServiceAddress.value = UiStateHomeServiceAddress.Initialize
    }

    fun updatePermissionsRevokedCount() {
        viewModelScope.launch {
            // The increment is awaited in this coroutine before the check starts.
            // updatePermissionCountFlag then launches its own coroutine and reads the updated
            // count.
            incrementPermissionCountUseCase(Unit)
            updatePermissionCountFlag()
        }
    }

    fun resetPermissionsRevokedCount() {
        viewModelScope.launch {
            // Only the stored count is reset. permissionRevokedTooManyTimes stays true if it was
            // already set.
            resetPermissionCountUseCase(Unit)
        }
    }

    fun updatePermissionCountFlag() {
        viewModelScope.launch {
            val countResult = getPermissionCountUseCase(Unit)
            // A result with no data is treated as a count of 0.
            val count = getData(countResult) ?: 0
            // Any count of 1 or more sets the flag. For example, a first revocation raises the
            // count from 0 to 1, and the following check sets it to true.
            if (count > 0) {
                _permissionRevokedTooManyTimes.value = true
            }
        }
    }

}
