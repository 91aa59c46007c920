/*
 * Drives the doctor detail screen: it loads the doctor's details for a date and schedule type,
 * derives the list of bookable timeslots, and reserves a slot on request. Each operation launches
 * in viewModelScope, collects a use-case flow, and maps Error, Success and Loading onto its own
 * sealed state flow, while Complete leaves that state as it was. A successful details result also
 * starts a loyalty-point calculation built from the doctor's price, so loyaltyUiState stays
 * Loading until details arrive. The selected slot is held separately and changes only when the
 * screen calls setSelectedTimeSlot.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity
import com.elvarix.mobileandroid.domain.consultation.entity.DoctorDetailsTimeslotEntity
import com.elvarix.mobileandroid.domain.consultation.entity.TimeslotStatus
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ConsultationSupportType
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.GetDoctorDetailsUseCase
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.GetDoctorDetailsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ReserveTimeslotsListUseCase
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ReserveTimeslotsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ScheduleType
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.ui.consultation.home.components.ConsultationTimeslot
import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern
import com.elvarix.mobileandroid.utils.toDisplayFormat
import com.elvarix.mobileandroid.utils.toZonedDateTime
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ConsultationDoctorDetailViewModel @Inject constructor(
    private val getDoctorDetailsUseCase: GetDoctorDetailsUseCase,
    private val reserveTimeslotsListUseCase: ReserveTimeslotsListUseCase,
    private val loyaltyCalculatePointUseCase: GetLoyaltyCalculatePointUseCase,
) : ViewModel() {

    /**
     * Holds whichever slot the screen last passed to setSelectedTimeSlot; no method here clears
     * it, and fetchResponse never changes it.
     */
    private val _selectedTimeSlot = MutableStateFlow(ConsultationTimeslot("", "", "", ""))
    val selectedTimeSlot: StateFlow<ConsultationTimeslot> = _selectedTimeSlot
    private val _uiState = MutableStateFlow<ConsultationDoctorDetailUiState>(ConsultationDoctorDetailUiState.Loading)
    val uiState: StateFlow<ConsultationDoctorDetailUiState> = _uiState

    /**
     * Starts as Loading even before any reservation is requested; only resetUiStateReserveTimeslot
     * moves it to Init.
     */
    private val _uiStateReserveTimeslot =
        MutableStateFlow<UiStateReserveTimeslot>(UiStateReserveTimeslot.Loading)
    val uiStateReserveTimeslot: StateFlow<UiStateReserveTimeslot> = _uiStateReserveTimeslot

    /**
     * Replaced only on a successful details result, so an Error or Loading emission keeps the
     * slots from the previous success.
     */
    private val _timeSlots = MutableStateFlow<List<ConsultationTimeslot>>(emptyList())
    val timeSlots: StateFlow<List<ConsultationTimeslot>> = _timeSlots

    private val _loyaltyUiState = MutableStateFlow<LoyaltyCalculatePointUiState>(
        LoyaltyCalculatePointUiState.Loading
    )
    val loyaltyUiState: StateFlow<LoyaltyCalculatePointUiState> = _loyaltyUiState


    fun setSelectedTimeSlot(selectedTimeSlot: ConsultationTimeslot) {
        _selectedTimeSlot.value = selectedTimeSlot
    }

    /**
     * Every call launches a new collector without cancelling earlier ones, so overlapping calls
     * all write to the same flows and the last emission wins.
     */
    fun fetchResponse(
        doctorId: String,
        consultationDate: Date,
        scheduleType: ScheduleType,
        latitude: Double?,
        longitude: Double?
    ) {
        viewModelScope.launch {
            getDoctorDetailsUseCase(
                GetDoctorDetailsUseCaseParams(
                    doctorId,
                    consultationDate,
                    scheduleType,
                    latitude,
                    longitude
                )
            ).collect { result ->
                when (result) {
                    is UseCaseResult.Error -> {
                        _uiState.value = ConsultationDoctorDetailUiState.Error(result.exception)
                    }

                    is UseCaseResult.Success -> {
                        _uiState.value = ConsultationDoctorDetailUiState.Success(result.data)
                        // The details state is set before the slot list and loyalty request, so a
                        // collector of uiState can see Success while timeSlots still holds the
                        // previous list for a moment; every Success emission launches another
                        // loyalty request.
                        _timeSlots.value = getTimeslots(result.data.timeSlots)
                        fetchLoyaltyCalculatePoint(result.data)
                    }

                    UseCaseResult.Loading -> {
                        // Only the details state goes back to Loading; timeSlots and
                        // loyaltyUiState keep their earlier values.
                        _uiState.value = ConsultationDoctorDetailUiState.Loading
                    }
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    /**
     * Reports only through uiStateReserveTimeslot, leaving uiState and the slot list untouched
     * whatever the outcome.
     */
    fun reserveTimeslot(
        doctorId: String,
        clinicId: String,
        availabilityId: String,
        consultationSupportType: ConsultationSupportType
    ) {
        viewModelScope.launch {
            reserveTimeslotsListUseCase(
                ReserveTimeslotsUseCaseParams(
                    doctorId,
                    clinicId,
                    availabilityId,
                    consultationSupportType
                )
            ).collect { result ->
                when (result) {
                    is UseCaseResult.Error -> {
                        _uiStateReserveTimeslot.value =
                            UiStateReserveTimeslot.Error(result.exception)
                    }

                    is UseCaseResult.Success -> {
                        _uiStateReserveTimeslot.value =
                            UiStateReserveTimeslot.Success(result.data)
                    }

                    UseCaseResult.Loading -> {
                        _uiStateReserveTimeslot.value = UiStateReserveTimeslot.Loading
                    }
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    /**
     * Sorts by startTimeLocal in that type's natural order, keeps only FREE slots, and formats
     * each start as hours and minutes; a null list gives an empty list. For example, FREE slots at
     * 10:30 and 09:00 plus a non-free one at 09:30 become 09:00 and then 10:30.
     */
    private fun getTimeslots(timeslots: List<DoctorDetailsTimeslotEntity>?):
            List<ConsultationTimeslot> {
        val timeSlotList = mutableListOf<ConsultationTimeslot>()
        timeslots?.sortedBy { it.startTimeLocal }?.forEach { timeslot: DoctorDetailsTimeslotEntity ->
            // Only free timeslots are offered.
            if (timeslot.timeslotStatus == TimeslotStatus.FREE) {

                timeSlotList.add(
                    ConsultationTimeslot(
                        availabilityId = timeslot.availabilityId,
                        timeslotString = timeslot.startTimeLocal.toZonedDateTime()
                            .toDisplayFormat("HH:mm"),
                        startTimeUtc = timeslot.startTimeUtc,
                        startTimeLocal = timeslot.startTimeLocal
                    )
                )
            }
        }
        return timeSlotList
    }

    fun resetUiStateReserveTimeslot() {
        // Init is the only state set here that the use-case results never produce, so after a
        // reservation outcome has been handled the flow no longer repeats it.
        _uiStateReserveTimeslot.value = UiStateReserveTimeslot.Init
    }

    fun resetUiState() {
        // Resets only the details state; timeSlots, the selected slot and the loyalty state keep
        // their values until the next fetch.
        _uiState.value = ConsultationDoctorDetailUiState.Loading
    }

    private fun fetchLoyaltyCalculatePoint(data: ConsultantEntity) {
        // A missing priceDetails or totalAmount gives a price of 0, and toInt drops any fractional
        // part, so a total of 150000.75 is sent as 150000.
        val price = data.priceDetails?.totalAmount?.toInt() ?: 0
        viewModelScope.launch {
            // Sends a single product with quantity 1, identified by the consultant's id and name;
            // the transaction, group and payment ids are fixed literals passed as written.
            loyaltyCalculatePointUseCase(
                GetLoyaltyCalculatePointUseCase.Param(
                    transactId = "202212200001",
                    notaDate = getCurrentDateTimeInIso8601Pattern(),
                    products = listOf(
                        GetLoyaltyCalculatePointUseCase.LoyaltyCalculateProduct(
                            productId = data.consultantId,
                            productName = data.name,
                            quantity = 1,
                            loyaltyProductGroupId = "0",
                            productGroup = "consultation",
                            netto = price,
                            idPayment = "000"
                        )
                    )
                )
            ).collect { result ->
                when (result) {
                    is UseCaseResult.Error -> {
                        // The update lambdas ignore the previous value, so each branch replaces
                        // the loyalty state outright, just like a direct assignment.
                        _loyaltyUiState.update {
                            LoyaltyCalculatePointUiState.Error(result.exception)
                        }
                    }

                    is UseCaseResult.Success -> {
                        _loyaltyUiState.update {
                            LoyaltyCalculatePointUiState.Success(result.data)
                        }
                    }

                    UseCaseResult.Loading -> {
                        _loyaltyUiState.update {
                            LoyaltyCalculatePointUiState.Loading
                        }
                    }
                    // Complete changes nothing, so the screen keeps showing the last Success or
                    // Error.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }


}
