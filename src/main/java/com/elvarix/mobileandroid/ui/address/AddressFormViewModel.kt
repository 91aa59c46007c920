/*
 * Holds the contents of an address form and sends them through the add or update use case. Each
 * setter replaces _addressState with a changed copy. addAddress or updateAddress turns that
 * snapshot into a domain object and collects the use case's result flow in viewModelScope. Loading
 * is published to isLoadingPostAddress, and the mapped address list or the exception goes to
 * uiState. Updating needs an id and a location set first, and resetState and resetAddressDetails
 * bring the screen and form back to their blank values between uses.
 */
package com.elvarix.mobileandroid.ui.address

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.address.model.AddressType
import com.elvarix.mobileandroid.domain.address.model.NewAddress
import com.elvarix.mobileandroid.domain.address.usecase.AddAddressUseCase
import com.elvarix.mobileandroid.domain.address.usecase.UpdateAddressUseCase
import com.elvarix.mobileandroid.domain.clinic.model.Location
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddressFormViewModel @Inject constructor(
    private val addAddressUseCase: AddAddressUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase
) : ViewModel() {

    /**
     * Starts as Loading, not Initialize; afterwards only addAddress, updateAddress and resetState
     * change it.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Can be set directly or through setAddressId, which ignores null, so an earlier id stays
     * until it is overwritten.
     */
    var addressIdForUpdate: String? = null

    /**
     * Current form contents; setters replace the whole value with a copy so collectors of
     * addressState see every change.
     */
    private val _addressState = MutableStateFlow(AddressFormValues())
    /**
     * Snapshot of the last form added successfully; it starts equal to the empty form, so
     * addAddress skips a form left untouched. It is a plain field and is not observed.
     */
    private var _tempAddressState = _addressState.value
    val addressState: StateFlow<AddressFormValues> = _addressState

    /**
     * Whether the screen edits an existing address; only setForUpdateState writes it, and
     * resetAddressDetails sets it back to false.
     */
    private val _forUpdate = MutableStateFlow<Boolean>(false)
    val forUpdate: StateFlow<Boolean> = _forUpdate
    fun setForUpdateState(value: Boolean) { _forUpdate.value = value }

    /**
     * Set true on a Loading result and cleared only by a result that is none of Loading, Success
     * or Error, or by resetLoadingState.
     */
    private val _isLoadingPostAddress = MutableStateFlow(false)
    val isLoadingPostAddress: StateFlow<Boolean> = _isLoadingPostAddress
    fun resetLoadingState() { _isLoadingPostAddress.value = false }

    fun setAddressIcon(value: AddressIconState) {
        _addressState.value = addressState.value.copy(icon = value)
    }

    fun setAddressName(value: String) {
        _addressState.value = addressState.value.copy(name = value)
    }

    fun setAddress(value: String) {
        _addressState.value = addressState.value.copy(address = value)
    }

    /**
     * A null argument keeps the earlier id instead of clearing it.
     */
    fun setAddressId(value: String?) {
        value?.let { addressIdForUpdate = it }
    }

    fun setAddressNotes(value: String) {
        _addressState.value = addressState.value.copy(notes = value)
    }

    fun setAddressDefault(value: Boolean) {
        _addressState.value = addressState.value.copy(default = value)
    }

    fun setLocation(value: Location) {
        _addressState.value = addressState.value.copy(location = value)
    }

    /**
     * Fills the form from a saved address: its type becomes the icon (Residential to HOME),
     * isSelected becomes default, and latitude and longitude become a Location.
     */
    fun setAddressDetails(value: Address) {
        _addressState.value = addressState.value.copy(
            icon = value.type.toAddressIconState(),
            name = value.name,
            address = value.address,
            notes = value.notes,
            default = value.isSelected,
            location = Location(value.latitude, value.longitude)
        )
    }

    /**
     * Leaves addressIdForUpdate and the last-added snapshot unchanged.
     */
    fun resetAddressDetails() {
        this.setForUpdateState(false)
        _addressState.value = AddressFormValues()
    }

    /**
     * Both sides are compared as NewAddress, so the same null defaults apply to each before the
     * fields are checked.
     */
    fun addAddress() {
        // Only submit when the form differs from the last successfully saved state
        if (this._tempAddressState.toNewAddress() != this.addressState.value.toNewAddress()) {
            // Captured before launching so that edits made while the request runs are not recorded
            // as saved on success.
            val submitted = addressState.value
            viewModelScope.launch {
                val result = addAddressUseCase(submitted.toNewAddress())
                // Every emission of the use case's flow is handled in order inside this one
                // coroutine.
                result.collect { addAddress ->
                    when (addAddress) {
                        is UseCaseResult.Loading -> {
                            _isLoadingPostAddress.value = true
                        }

                        is UseCaseResult.Success -> {
                            // Recording the submitted snapshot makes a second addAddress call with
                            // an identical form do nothing.
                            _tempAddressState = submitted
                            // Success carries the whole address list the use case returns, mapped
                            // to UI Address objects.
                            _uiState.value = UiState.Success(handleResponse(addAddress.data))
                        }

                        is UseCaseResult.Error -> {
                            _uiState.value = UiState.Error(addAddress.exception)
                        }

                        else -> {
                            _isLoadingPostAddress.value = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing and emits no state unless both a location and addressIdForUpdate are set.
     * Unlike addAddress, it sends even an unchanged form and never updates the last-added
     * snapshot.
     */
    fun updateAddress() {
        viewModelScope.launch {
            addressState.value.location?.let { location ->
                addressIdForUpdate?.let { id ->
                    val updateAddress =
                        com.elvarix.mobileandroid.domain.address.model.Address(
                            id,
                            addressState.value.name ?: "",
                            addressState.value.address ?: "",
                            addressState.value.notes ?: "",
                            addressState.value.default,
                            addressState.value.icon.toType(),
                            location
                        )

                    val result = updateAddressUseCase(updateAddress)
                    result.collect { updateAddress ->
                        when (updateAddress) {
                            is UseCaseResult.Loading -> {
                                _isLoadingPostAddress.value = true
                            }

                            is UseCaseResult.Success -> {
                                _uiState.value = UiState.Success(handleResponse(updateAddress.data))
                            }

                            is UseCaseResult.Error -> {
                                _uiState.value = UiState.Error(updateAddress.exception)
                            }

                            else -> {
                                _isLoadingPostAddress.value = false
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleResponse(data: List<com.elvarix.mobileandroid.domain.address.model.Address>): List<Address> {
        return data.map { it.toViewModelEntity() }
    }

    /**
     * Builds the UI Address by position, so the argument order must follow that class's
     * constructor.
     */
    private fun com.elvarix.mobileandroid.domain.address.model.Address.toViewModelEntity(): Address {
        return Address(
            this.id,
            this.name,
            this.address,
            "",
            this.default,
            this.location.latitude,
            this.location.longitude,
            this.notes,
            this.default,
            type
        )
    }

    /**
     * Null text fields get the same defaults as in updateAddress, and a missing location becomes
     * Location(0.0, 0.0).
     */
    private fun AddressFormValues.toNewAddress(): NewAddress {
        return NewAddress(
            name = this.name ?: "",
            address = this.address ?: "",
            notes = this.notes ?: "",
            default = this.default,
            type = this.icon.toType(),
            location = this.location ?: Location(0.0, 0.0)
        )
    }

    /**
     * Replaces any Success or Error with Initialize, which differs from the Loading start value.
     */
    fun resetState() {
        _uiState.value = UiState.Initialize
    }

    /**
     * The when covers all three icons; toAddressIconState below is its exact inverse, so a type
     * loaded in setAddressDetails is saved back unchanged.
     */
    private fun AddressIconState.toType(): AddressType {
        return when(this) {
            AddressIconState.HOME -> AddressType.Residential
            AddressIconState.OFFICE -> AddressType.Business
            AddressIconState.OTHERS -> AddressType.Other
        }
    }

    private fun AddressType.toAddressIconState(): AddressIconState {
        return when(this) {
            AddressType.Residential -> AddressIconState.HOME
            AddressType.Business -> AddressIconState.OFFICE
            AddressType.Other -> AddressIconState.OTHERS
        }
    }
}
