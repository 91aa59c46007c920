/*
 * Submits a vaccination order built from booking-summary arguments read from SavedStateHandle, and
 * turns a created order into the arguments for the payment-options and payment-success screens.
 * createOrder resets orderState, builds use-case parameters from the saved extras, then collects
 * the use case's flow, mapping Loading, Error and Success results into orderState. Error results
 * also set errorContent. The terms checkbox is held in its own flow. The two payment mappers only
 * read the order they are given and change no state.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentOrderItem
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationOrderEntity
import com.elvarix.mobileandroid.domain.vaccinev2.usecase.CreateVaccinationOrderUseCase
import com.elvarix.mobileandroid.ui.payment.models.PaymentSuccessSummary
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.error.ErrorContent
import com.elvarix.mobileandroid.utils.toDisplayFormat
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VaccinationBookingSummaryViewModel @Inject constructor(
  private val createVaccinationOrderUseCase: CreateVaccinationOrderUseCase,
  savedStateHandle: SavedStateHandle,
) : ViewModel() {

  /**
   * Emits null while no value is stored under "bookingSummary".
   */
  val extras = savedStateHandle.getStateFlow<BookingSummaryExtra?>("bookingSummary", null)
  /**
   * Read once when the view model is built, so later changes to the saved extras are not
   * reflected; falls back to 0 when the extras or their vaccine are null.
   */
  val originalAmount = extras.value?.vaccine?.originalAmount ?: 0
  val actualAmount = extras.value?.vaccine?.actualAmount ?: 0

  /**
   * Starts as Empty and returns to Empty whenever createOrder or resetOrder runs.
   */
  private val _orderState = MutableStateFlow<UIState<VaccinationOrderEntity>>(UIState.Empty())
  val orderState = _orderState.asStateFlow()

  /**
   * Stays null until the first Error result; resetOrder leaves it unchanged, so an earlier error
   * remains until the next Error replaces it.
   */
  private val _errorContent = MutableStateFlow<ErrorContent?>(null)
  val errorContent = _errorContent.asStateFlow()

  private val _isTncChecked = MutableStateFlow(false)
  val isTncChecked = _isTncChecked.asStateFlow()

  fun updateIsTncChecked(isChecked: Boolean) {
    _isTncChecked.update { isChecked }
  }

  private val _currentDateTime = MutableStateFlow("")
  val currentDateTime = _currentDateTime

  /**
   * Uses only the first order item and the first booking; with none present, the name, brand, date
   * and time fields receive nulls through toDisplayFormat on a nullable receiver.
   */
  fun getPaymentSuccessExtra(order: VaccinationOrderEntity): PaymentSuccessSummary {
    val orderItem = order.orderItems.firstOrNull()
    val booking = order.appointmentBookings.firstOrNull()
    val date = booking?.appointmentDatetime.toDisplayFormat("dd MMM yyyy")
    val time = booking?.appointmentDatetime.toDisplayFormat("HH:mm")
    val address = order.appointmentClinicAddress
    val branchName = order.appointmentClinicName
    val vaccineName = orderItem?.name
    val brand = orderItem?.brand
    val doctorName = order.appointmentDoctorName
    // Sums every item rather than only the first, so items of 150000 and 50000 give a total of
    // 200000 as a BigDecimal.
    val totalPayment = order.orderItems.sumOf { it.actualAmount }.toBigDecimal()

    return PaymentSuccessSummary(
      selectedDate = date,
      selectedTimeslot = time,
      selectedClinic = branchName,
      address = address,
      forVaccine = true,
      vaccineName = vaccineName,
      vaccineBrand = brand,
      vaccineDoctor = doctorName,
      totalAmount = totalPayment
    )
  }

  /**
   * Sends every amount as a string, always with isHomeService set to false.
   */
  fun getPaymentExtra(order: VaccinationOrderEntity): PaymentOptionsExtra {
    val orderId = order.orderId
    val orderType = OrderType.VACCINATION
    val amountOriginal = order.amountOriginal.toString()
    val amountFinal = order.amountFinal.toString()
    val amountTax = order.amountTax.toString()
    val amountDiscount = order.amountDiscount.toString()
    // Each order item is passed with a fixed quantity of 1.
    val orderItems = order.orderItems.map { PaymentOrderItem(it.name, it.actualAmount, 1) }
    return PaymentOptionsExtra(
      orderId = orderId,
      orderType = orderType,
      amountOriginal = amountOriginal,
      amountFinal = amountFinal,
      taxAmount = amountTax,
      discountAmount = amountDiscount,
      isHomeService = false,
      orderItems = orderItems,
    )
  }

  /**
   * Resets first so observers see Empty before the new Loading state; when extras are null it
   * returns without launching, leaving the state Empty.
   */
  fun createOrder(promoCode: String? = null) {
    resetOrder()

    val extras = extras.value ?: return

    _currentDateTime.update { currentDateTime.value }

    viewModelScope.launch {

      // Assumes the vaccine is present; a null vaccine throws inside the coroutine.
      val vaccineDetail = extras.vaccine!!
      val schedule = extras.selectedSchedule
      val appointmentDatetime = extras.selectedDateTime

      val param = CreateVaccinationOrderUseCase.Parameters(
        outletId = extras.selectedBranch.clinicId,
        doctorId = schedule.doctorId,
        refereeId = null,
        serviceId = vaccineDetail.serviceId,
        scheduleId = schedule.scheduleDocId,
        hourEnd = schedule.hourEnd,
        hourStart = schedule.hourStart,
        vaccineId = vaccineDetail.vaccineId,
        appointmentDatetime = appointmentDatetime.toDisplayFormat("yyyy-MM-dd'T'HH:mm:ss'Z'"),
        vaccinationEligible = extras.isEligible,
        promoCode = promoCode,
        userConsentAtUtc = currentDateTime.value,
      )

      // Each emission is mapped in arrival order, so the last result received decides orderState;
      // results other than the three handled cases are ignored.
      createVaccinationOrderUseCase(param).collect {
        when (it) {
          UseCaseResult.Loading -> {
            _orderState.value = UIState.Loading()
          }

          is UseCaseResult.Error -> {
            // A failure sets both flows, so the screen gets the exception and the content to
            // display.
            _orderState.value = UIState.Failure(it.exception)
            // HTTP 417 means the promo has no redemptions left
            _errorContent.value = if ((it.exception as? ElvarixHttpException)?.errorCode == 417) {
              ErrorContent.PromoFullyRedeemed
            } else {
              ErrorContent.General
            }
          }

          is UseCaseResult.Success -> {
            _orderState.value = UIState.Success(it.data)
          }
            else -> {}
        }
      }
    }
  }

  /**
   * Clears only orderState, leaving errorContent, the checkbox and the stored time as they are.
   */
  fun resetOrder() {
    _orderState.value = UIState.Empty()
  }

}
