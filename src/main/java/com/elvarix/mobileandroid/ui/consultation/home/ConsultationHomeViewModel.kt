/*
 * Exposes the consultation home screen's state as StateFlows that a view can collect: the
 * upcoming-consultation list, the chosen consultation location, which bottom sheet to show, the
 * selected order and the result of a cancel request. getUpcomingConsultations and cancelOrder each
 * launch in viewModelScope and map every UseCaseResult emission onto their own flow, so the latest
 * emission wins. The location setters each copy the current ConsultationUserLocation, so address,
 * locality and coordinates can be set in any order without clearing each other. A cancel result
 * stays until resetCancellationSuccessful sets it back to Empty.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.clinic.model.Location
import com.elvarix.mobileandroid.domain.clinic.model.getAddressDetailsFromLocation
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.entity.v2.UpcomingConsultationEntity
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CancelConsultationUseCase
import com.elvarix.mobileandroid.domain.consultation.usecase.v2.GetUpcomingConsultationListUseCase
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.MapFragment
import com.elvarix.mobileandroid.ui.orders.models.ActionType
import com.elvarix.mobileandroid.ui.orders.models.BottomSheetScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ConsultationHomeViewModel @Inject constructor(
    private val getUpcomingConsultationListUseCase: GetUpcomingConsultationListUseCase,
    private val cancelConsultationUseCase: CancelConsultationUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so a collector sees the loading state before getUpcomingConsultations is
     * first called.
     */
    private val _uiState =
        MutableStateFlow<UpcomingConsultationUiState>(UpcomingConsultationUiState.Loading)
    val uiState: StateFlow<UpcomingConsultationUiState> = _uiState

    /**
     * Holds address, locality and coordinates together; setLocation, setAddress and setLocality
     * each replace one part.
     */
    private var _selectedConsultationLocation = MutableStateFlow(
        ConsultationUserLocation()
    )
    val selectedConsultationLocation: StateFlow<ConsultationUserLocation> =
        _selectedConsultationLocation

    /**
     * Stays on the cancel sheet until setBottomSheetState picks another screen.
     */
    private val _bottomSheetScreen: MutableStateFlow<BottomSheetScreen>
            = MutableStateFlow(BottomSheetScreen.ORDER_CANCEL_CONSULTATION)
    val bottomSheetScreen: StateFlow<BottomSheetScreen> = _bottomSheetScreen

    /**
     * Null until setSelectedOrder is called; nothing here clears it again.
     */
    private val _selectedOrder = MutableStateFlow<UpcomingConsultationEntity?>(null)
    val selectedOrder: StateFlow<UpcomingConsultationEntity?> = _selectedOrder

    /**
     * Empty means there is no cancel result to show, and it returns to Empty only through
     * resetCancellationSuccessful.
     */
    private val _cancellationSuccessfulMsg =
        MutableStateFlow<CancelConsultationUiState>(CancelConsultationUiState.Empty)
    val cancellationSuccessfulMsg: StateFlow<CancelConsultationUiState> =
        _cancellationSuccessfulMsg

    /**
     * Returns the first address line found for the location, or an empty string when no details
     * come back; with no location argument it looks up the MapFragment default coordinates.
     */
    fun getAddressFromLocation(
        context: Context,
        location: Location = Location(MapFragment.DEFAULT_LATITUDE, MapFragment.DEFAULT_LONGITUDE)
    ): String {
        val address = location.getAddressDetailsFromLocation(
            context, location.latitude, location.longitude
        )?.getAddressLine(0)
            ?: ""
        return address
    }

    /**
     * Same lookup as getAddressFromLocation, but returns the locality, again falling back to an
     * empty string.
     */
    fun getLocalityFromLocation(
        context: Context,
        location: Location = Location(MapFragment.DEFAULT_LATITUDE, MapFragment.DEFAULT_LONGITUDE)
    ) : String {
        return location.getAddressDetailsFromLocation(
            context, location.latitude, location.longitude
        )?.locality
            ?: ""
    }

    /**
     * Each call launches a new collection, so calling it twice leaves two collectors writing to
     * the same uiState.
     */
    fun getUpcomingConsultations() {
        viewModelScope.launch {
            getUpcomingConsultationListUseCase(
                GetUpcomingConsultationListUseCase.Params()
            ).collect { useCaseResult ->
                when (useCaseResult) {
                    is UseCaseResult.Loading -> {
                        _uiState.value = UpcomingConsultationUiState.Loading
                    }

                    is UseCaseResult.Success -> {
                        // An empty list maps to Empty rather than Success, so a Success state
                        // always carries at least one consultation.
                        if (useCaseResult.data.isEmpty()) {
                            _uiState.value = UpcomingConsultationUiState.Empty
                        } else {
                            _uiState.value =
                                UpcomingConsultationUiState.Success(
                                    useCaseResult.data
                                )
                        }
                    }

                    is UseCaseResult.Error -> {
                        _uiState.value =
                            UpcomingConsultationUiState.Error(
                                useCaseResult.exception
                            )
                    }
                    // Complete changes nothing, leaving the last Loading, Success, Empty or Error
                    // state in place.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    /**
     * The when covers both ActionType values, CANCEL and RESCHEDULE, with no else branch.
     */
    fun setBottomSheetState(actionType: ActionType) {
        _bottomSheetScreen.value = when(actionType) {
            ActionType.CANCEL -> {
                BottomSheetScreen.ORDER_CANCEL_CONSULTATION
            }
            ActionType.RESCHEDULE -> {
                BottomSheetScreen.ORDER_RESCHEDULE_CONSULTATION
            }
        }
    }

    /**
     * Reports progress through cancellationSuccessfulMsg rather than uiState, and the list is not
     * reloaded here.
     */
    fun cancelOrder(consultationId: String) {
        viewModelScope.launch {
            cancelConsultationUseCase(
                consultationId
            ).collect { useCaseResult ->
                when (useCaseResult) {
                    is UseCaseResult.Loading -> {
                        _cancellationSuccessfulMsg.value = CancelConsultationUiState.Loading
                    }

                    is UseCaseResult.Success -> {
                        // The success payload is not read; any Success becomes Success(true).
                        _cancellationSuccessfulMsg.value = CancelConsultationUiState.Success(true)
                    }

                    is UseCaseResult.Error -> {
                        // The error's exception is not passed on, so the UI only learns that the
                        // cancel failed.
                        _cancellationSuccessfulMsg.value = CancelConsultationUiState.Error()
                    }
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    /**
     * copy keeps the current address and locality while replacing only the coordinates.
     */
    fun setLocation(value: Location) {
        _selectedConsultationLocation.value =
            _selectedConsultationLocation.value.copy(location = value)
    }

    fun setAddress(value: String) {
        _selectedConsultationLocation.value =
            _selectedConsultationLocation.value.copy(address = value)
    }

    fun setLocality(value: String) {
        _selectedConsultationLocation.value =
            _selectedConsultationLocation.value.copy(locality = value)
    }

    fun setSelectedOrder(selectedOrder: UpcomingConsultationEntity) {
        _selectedOrder.value = selectedOrder
    }

    /**
     * Until this runs, a new collector of cancellationSuccessfulMsg still receives the old Success
     * or Error.
     */
    fun resetCancellationSuccessful() {
        _cancellationSuccessfulMsg.value = CancelConsultationUiState.Empty
    }
}
