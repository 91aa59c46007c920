/*
 * Holds the reschedule screen's state as StateFlows and fills it from two use cases.
 * getDoctorDetails collects the doctor-details flow into uiState, and rescheduleTimeslot collects
 * the reschedule flow into uiStateRescheduleTimeslot. Each call launches its own coroutine in
 * viewModelScope. The setters store the picked date, timeslot and order, and getTimeslots turns
 * loaded timeslots into the free ones to show. Calling refreshingTimeSlots before getDoctorDetails
 * keeps the current consultant visible while new data loads.
 */
package com.elvarix.mobileandroid.ui.consultation.reschedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity
import com.elvarix.mobileandroid.domain.consultation.entity.DoctorDetailsTimeslotEntity
import com.elvarix.mobileandroid.domain.consultation.entity.TimeslotStatus
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.GetDoctorDetailsUseCase
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.GetDoctorDetailsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.RescheduleTimeslotsUseCase
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.RescheduleTimeslotsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ScheduleType
import com.elvarix.mobileandroid.ui.consultation.doctor.UiStateReserveTimeslot
import com.elvarix.mobileandroid.ui.consultation.home.components.ConsultationTimeslot
import com.elvarix.mobileandroid.ui.payment.models.ConsultationSuccessConsultant
import com.elvarix.mobileandroid.utils.toDisplayFormat
import com.elvarix.mobileandroid.utils.toZonedDateTime
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ConsultationRescheduleViewModel @Inject constructor(
    private val getDoctorDetailsUseCase: GetDoctorDetailsUseCase,
    private val rescheduleTimeslotsUseCase: RescheduleTimeslotsUseCase
) : ViewModel() {

  private val _uiState: MutableStateFlow<ConsultationRescheduleUiState> =
      MutableStateFlow(ConsultationRescheduleUiState.Loading)
  val uiState: StateFlow<ConsultationRescheduleUiState> = _uiState

  /**
   * Starts as Loading rather than Init; only resetUiStateRescheduleTimeslot sets Init.
   */
  private val _uiStateRescheduleTimeslot: MutableStateFlow<UiStateRescheduleTimeslot> =
      MutableStateFlow(UiStateRescheduleTimeslot.Loading)

  val uiStateRescheduleTimeslot: StateFlow<UiStateRescheduleTimeslot> = _uiStateRescheduleTimeslot

  /**
   * Defaults to today's date from the system clock and default time zone, read once when the
   * ViewModel is created.
   */
  private val _rescheduleDate: MutableStateFlow<LocalDate> = MutableStateFlow(LocalDate.now())
  val rescheduleDate: StateFlow<LocalDate> = _rescheduleDate

  /**
   * Starts as a timeslot with all four fields empty, the same value refreshingTimeSlots puts back.
   */
  private val _rescheduleTimeSlot: MutableStateFlow<ConsultationTimeslot> =
      MutableStateFlow(ConsultationTimeslot("", "", "", ""))
  val rescheduleTimeSlot: StateFlow<ConsultationTimeslot> = _rescheduleTimeSlot

  private val _selectedOrder: MutableStateFlow<ConsultationSuccessConsultant> =
      MutableStateFlow(ConsultationSuccessConsultant.DEFAULT)
  val selectedOrder: StateFlow<ConsultationSuccessConsultant> = _selectedOrder

  /**
   * Clears the chosen timeslot and sets uiState to Refresh with the given consultant.
   * getDoctorDetails skips its Loading state while uiState is Refresh, so the next fetch keeps
   * this consultant on screen until Success or Error replaces it.
   */
  fun refreshingTimeSlots(consultantEntity: ConsultantEntity) {
    this._rescheduleTimeSlot.value = ConsultationTimeslot("", "", "", "")
    this._uiState.value = ConsultationRescheduleUiState.Refresh(consultantEntity)
  }

  /**
   * A StateFlow hands its latest value to every new collector, so resetting to Init stops an
   * already handled Success or Error from being delivered again.
   */
  fun resetUiStateRescheduleTimeslot() {
    this._uiStateRescheduleTimeslot.value = UiStateRescheduleTimeslot.Init
  }

  fun setRescheduleDate(rescheduleDate: LocalDate) {
    this._rescheduleDate.value = rescheduleDate
  }

  fun setRescheduleTimeSlot(rescheduleTimeSlot: ConsultationTimeslot) {
    this._rescheduleTimeSlot.value = rescheduleTimeSlot
  }

  fun setSelectedOrder(consultationSuccessConsultant: ConsultationSuccessConsultant) {
    this._selectedOrder.value = consultationSuccessConsultant
  }

  /**
   * Fetches the doctor for the given date, schedule type and optional location, and maps each
   * emitted result into uiState. Each call launches a separate collection, and earlier ones keep
   * running.
   */
  fun getDoctorDetails(
      doctorId: String,
      consultationDate: Date,
      scheduleType: ScheduleType,
      latitude: Double?,
      longitude: Double?
  ) {
    viewModelScope.launch {
      getDoctorDetailsUseCase(
              GetDoctorDetailsUseCaseParams(
                  doctorId, consultationDate, scheduleType, latitude, longitude))
          .collect { result ->
            when (result) {
              // A Refresh set by a date change keeps the loaded doctor shown while loading.
              is UseCaseResult.Loading ->
                  if (_uiState.value !is ConsultationRescheduleUiState.Refresh)
                      // Any other state, including an earlier Success or Error, is replaced by
                      // Loading here.
                      this@ConsultationRescheduleViewModel._uiState.value =
                          ConsultationRescheduleUiState.Loading
              is UseCaseResult.Success ->
                  this@ConsultationRescheduleViewModel._uiState.value =
                      ConsultationRescheduleUiState.Success(result.data)
              is UseCaseResult.Error ->
                  this@ConsultationRescheduleViewModel._uiState.value =
                      ConsultationRescheduleUiState.Error(result.exception)
              // Complete changes nothing, so uiState keeps the last value set.
              UseCaseResult.Complete -> Unit
            }
          }
    }
  }

  /**
   * Returns only the FREE timeslots, ordered by startTimeLocal and labelled from the local start
   * time with the pattern HH:mm. For example, FREE slots at 10:30 and 09:00 plus a 09:30 slot in
   * another status give 09:00 followed by 10:30.
   */
  fun getTimeslots(timeslots: List<DoctorDetailsTimeslotEntity>?): List<ConsultationTimeslot> {

    val availableTimeslots: MutableList<ConsultationTimeslot> = mutableListOf()

    // The safe-call chain skips the loop for a null list, so null and empty input both give an
    // empty result.
    timeslots?.sortedBy { it.startTimeLocal }?.forEach { timeslot ->
      if (timeslot.timeslotStatus == TimeslotStatus.FREE) {
        availableTimeslots.add(
            ConsultationTimeslot(
                availabilityId = timeslot.availabilityId,
                timeslotString =
                    timeslot.startTimeLocal.toZonedDateTime().toDisplayFormat("HH:mm"),
                startTimeUtc = timeslot.startTimeUtc,
                startTimeLocal = timeslot.startTimeLocal,
            ))
      }
    }

    return availableTimeslots
  }

  /**
   * Sends the consultation id and the chosen availability id to the reschedule use case and
   * mirrors each result into uiStateRescheduleTimeslot. Unlike getDoctorDetails, Loading is always
   * applied here.
   */
  fun rescheduleTimeslot(consultationId: String, availabilityId: String) {
    viewModelScope.launch {
      rescheduleTimeslotsUseCase.invoke(
          RescheduleTimeslotsUseCaseParams(consultationId, availabilityId)
      ).collect { result ->
        when (result) {
          is UseCaseResult.Loading ->
              this@ConsultationRescheduleViewModel._uiStateRescheduleTimeslot.value =
                  UiStateRescheduleTimeslot.Loading
          is UseCaseResult.Success ->
              this@ConsultationRescheduleViewModel._uiStateRescheduleTimeslot.value =
                  UiStateRescheduleTimeslot.Success(result.data)
          is UseCaseResult.Error ->
              this@ConsultationRescheduleViewModel._uiStateRescheduleTimeslot.value =
                  UiStateRescheduleTimeslot.Error(result.exception)
          // Complete changes nothing, so a Success or Error stays until
          // resetUiStateRescheduleTimeslot sets Init.
          UseCaseResult.Complete -> Unit
        }
      }
    }
  }
}
