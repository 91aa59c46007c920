/*
 * Drives the lab-test reschedule screen: it loads an order's details, looks up nearby clinics for
 * the new visit date, and submits the reschedule. checkClinicAvailability reads the order, derives
 * coordinates and service type, and hands them to getNearbyClinic. getNearbyClinic publishes the
 * clinics to uiState as LabTestLocation items. Separate StateFlows hold the chosen date and time,
 * chosen location, saved lab id and order details. The clinic lookup and rescheduleOrder both
 * write the single uiState, so whichever emits last is what the screen shows.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.clinic.model.Clinic
import com.elvarix.mobileandroid.domain.clinic.usecase.GetNearbyClinicsUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.labtest.usecase.GetLabLocationUseCase
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrderDetailsUseCase
import com.elvarix.mobileandroid.domain.orders.usecase.RescheduleOrderUseCase
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RescheduleLabTestViewModel @Inject constructor(
    private val getNearbyClinicsUseCase: GetNearbyClinicsUseCase,
    private val getLabLocationUseCase: GetLabLocationUseCase,
    private val getOrderDetailsUseCase: GetOrderDetailsUseCase,
    private val rescheduleOrderUseCase: RescheduleOrderUseCase,
) : ViewModel() {

    /**
     * Starts as Loading and ends as a clinic list, a RescheduleSuccess or an Error, depending on
     * which coroutine emitted last.
     */
    private val _uiState = MutableStateFlow<RescheduleLabTestUiState>(RescheduleLabTestUiState.Loading)
    val uiState: StateFlow<RescheduleLabTestUiState> = _uiState

    /**
     * Starts at the current time but becomes null after resetUiState or clearSelectedSchedule, and
     * setSelectedSlot does nothing while it is null.
     */
    private val _selectedDateState = MutableStateFlow<Date?>(Date())
    val selectedDateState: StateFlow<Date?> = _selectedDateState

    private val _savedLabIdState = MutableStateFlow<String?>(null)
    val savedLabIdState: StateFlow<String?> = _savedLabIdState

    private val _selectedLabTestLocation = MutableStateFlow<LabTestLocation?>(null)
    val selectedLabTestLocation: StateFlow<LabTestLocation?> = _selectedLabTestLocation

    private val _orderDetails = MutableStateFlow<LabTestOrderDetailEntity?>(null)
    val orderDetails: StateFlow<LabTestOrderDetailEntity?> = _orderDetails

    fun setSelectedDate(date: Date) {
        _selectedDateState.value = date
    }

    /**
     * Returns to Init rather than the initial Loading, and nulls the date instead of restoring the
     * current time.
     */
    fun resetUiState() {
        _uiState.value = RescheduleLabTestUiState.Init
        _savedLabIdState.value = null
        _selectedDateState.value = null
        _selectedLabTestLocation.value = null
        _orderDetails.value = null
    }

    fun setOrderDetails(orderDetailsEntity: LabTestOrderDetailEntity?) {
        _orderDetails.value = orderDetailsEntity
    }

    /**
     * For example, slot "09:30" on a Tuesday date sets that Tuesday to 09:30, keeping the previous
     * seconds and milliseconds. A slot without a colon or with non-numeric parts throws, and the
     * catch leaves the date unchanged.
     */
    fun setSelectedSlot(slot: String) {
        // parse "HH:mm" slot and apply it to the selected date
        try {
            val currentDate = _selectedDateState.value
            val calendar = Calendar.getInstance()
            currentDate?.let {
                calendar.time = it
                val slotSplit = slot.split(":")
                val hour = slotSplit[0].toInt()
                val minute = slotSplit[1].toInt()

                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                _selectedDateState.value = calendar.time
            }
        } catch (_: Exception) {
        }
    }

    fun setSelectedLabTestLocation(labTestLocation: LabTestLocation?) {
        _selectedLabTestLocation.value = labTestLocation
    }


    /**
     * Each Success emitted by the order-details flow starts a fresh clinic lookup in its own
     * coroutine, so several emissions mean several concurrent lookups writing uiState.
     */
    fun checkClinicAvailability(isHomeService: Boolean, visitDate: Date, orderId: String) {
        viewModelScope.launch {
            getOrderDetailsUseCase.invoke(orderId).collect { result ->
                if (result is UseCaseResult.Error) {
                    _uiState.value = RescheduleLabTestUiState.Error(result.exception)
                } else if (result is UseCaseResult.Success) {
                    val data = result.data
                    val lat = data.homeServiceAddressLat
                    val lon = data.homeServiceAddressLong
                    // The flag comes from the caller, not the order, while coordinates and
                    // clinicId are taken from the order.
                    val service = if (isHomeService) LabTestServiceType.HomeService else LabTestServiceType.Onsite
                    val clinicId = data.clinicId

                    // Empty latitude or longitude strings fall back to 0.0 before the lookup.
                    getNearbyClinic(
                        visitDate = visitDate,
                        latitude = if (lat.isNotEmpty()) lat.toDouble() else 0.0,
                        longitude = if (lon.isNotEmpty()) lon.toDouble() else 0.0,
                        serviceType = service,
                        clinicId = clinicId,
                    )

                } else if (result is UseCaseResult.Loading) {
                    _uiState.value = RescheduleLabTestUiState.Loading
                }
            }
        }
    }

    private fun getNearbyClinic(
        visitDate: Date,
        latitude: Double,
        longitude: Double,
        serviceType: LabTestServiceType = LabTestServiceType.Onsite,
        clinicId: String = "",
    ) {
        // This overwrites the selected date, including any time applied by setSelectedSlot, so a
        // slot has to be applied after the lookup starts.
        setSelectedDate(visitDate)
        viewModelScope.launch {
            getNearbyClinicsUseCase.invoke(
                GetNearbyClinicsUseCase.Param(
                    latitude,
                    longitude,
                    date = visitDate,
                    serviceType = serviceType,
                    clinicId = clinicId,
                    forReschedule = true
                )
            ).collect { result ->
                if (result.data == null) {
                    // A null payload first sets a generic network error. The Loading and Error
                    // branches below then overwrite it, while Complete leaves it in place.
                    _uiState.value = RescheduleLabTestUiState.Error(Exception("Unable to connect to network"))
                }
                when (result) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Loading -> {
                        _uiState.value = RescheduleLabTestUiState.Loading
                    }

                    is UseCaseResult.Error -> {
                        _uiState.value = RescheduleLabTestUiState.Error(result.exception)
                    }

                    is UseCaseResult.Success -> {
                        val clinics = result.data
                        // Clinic results become Success, which is distinct from the
                        // RescheduleSuccess used after submitting.
                        _uiState.value = RescheduleLabTestUiState.Success(clinics.clinics.toLabTestLocations())
                    }
                }
            }
        }
    }

    /**
     * Pre-checks only the first clinic, so three clinics map to isChecked true, false, false, and
     * an empty list maps to an empty list.
     */
    private fun List<Clinic>.toLabTestLocations(): List<LabTestLocation> {
        return mapIndexed { index, clinic ->
            clinic.toLabTestLocation(
                index == 0
            )
        }
    }

    private fun Clinic.toLabTestLocation(isSelected: Boolean = false): LabTestLocation {
        return LabTestLocation(
            labId = this.id,
            labName = this.name,
            labAddress = this.address,
            labDistance = this.distance,
            isChecked = isSelected,
            operationalHours = this.operationalHours,
            availableTimeslots = this.availableTimeslots,
            transportationFee = this.transportationFee
        )
    }

    /**
     * This use case returns a single result rather than a flow, and its data, possibly null,
     * replaces savedLabIdState.
     */
    fun getSelectedLocation() {
        viewModelScope.launch {
            val res = getLabLocationUseCase.invoke(Unit)
            _savedLabIdState.value = res.data
        }
    }

    /**
     * appointmentDate2 defaults to an empty string when only one time is sent. Error, Success and
     * Loading each map onto uiState, and other results are ignored.
     */
    fun rescheduleOrder(orderId: String, appointmentDate: String, appointmentDate2: String = "", isHomeService: Boolean) {
        viewModelScope.launch {
            rescheduleOrderUseCase.invoke(
                RescheduleOrderUseCase.ReschedParam(
                    orderId = orderId,
                    rescheduleDateTime = appointmentDate,
                    rescheduleDateTime2 = appointmentDate2,
                    isHomeService = isHomeService
                )
            ).collect {
                if (it is UseCaseResult.Error) {
                    _uiState.value = RescheduleLabTestUiState.Error(it.exception)
                } else if (it is UseCaseResult.Success) {
                    _uiState.value = RescheduleLabTestUiState.RescheduleSuccess(it.data)
                } else if (it is UseCaseResult.Loading) {
                    _uiState.value = RescheduleLabTestUiState.Loading
                }
            }
        }
    }

    /**
     * Unlike resetUiState, this keeps uiState, the saved lab id and the order details.
     */
    fun clearSelectedSchedule() {
        _selectedDateState.value = null
        _selectedLabTestLocation.value = null
    }
}
