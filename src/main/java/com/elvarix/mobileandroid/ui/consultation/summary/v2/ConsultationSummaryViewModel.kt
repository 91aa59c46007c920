/*
 * Collects the data for a consultation booking, sends it as an order, and tracks loyalty points
 * for the consultation's price. createConsultationOrder turns a ConsultationEntity into
 * CreateConsultationOrderUseCaseParams, collects the use case's results into uiState, and sends an
 * AppsFlyer event on success. fetchLoyaltyCalculatePoint does the same with the loyalty use case,
 * feeding loyaltyUiState. The terms checkbox, the payment-navigation flag and the consent
 * timestamp are separate flows that the screen reads and writes.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CreateConsultationOrderUseCase
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CreateConsultationOrderUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.PaymentSummaryParams
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationTypeByLocation
import com.elvarix.mobileandroid.utils.currentDateTimeInIso8601Pattern
import com.elvarix.mobileandroid.utils.toLocalDateTime
import com.elvarix.mobileandroid.utils.toStringDateFormat
import com.elvarix.mobileandroid.utils.toUtc

import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies both use cases through the constructor, while the AppsFlyer handler comes in by
 * field injection after construction.
 */
@HiltViewModel
class ConsultationSummaryViewModel @Inject constructor(
    internal val createConsultationOrderUseCase: CreateConsultationOrderUseCase,
    private val loyaltyCalculatePointUseCase: GetLoyaltyCalculatePointUseCase
) : ViewModel() {

    /**
     * Being lateinit, this must be injected before trackConsultationBook runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    /**
     * Starts at Init and is then replaced by DialogLoading, Success or Error as the order flow
     * emits; each emission overwrites the previous state.
     */
    internal val _uiState = MutableStateFlow<BookConsultationUiState>(BookConsultationUiState.Init)
    val uiState = _uiState.asStateFlow()

    /**
     * Changed only through setPaymentNavigated; it starts false.
     */
    private val _paymentNavigated = MutableStateFlow(false)
    val paymentNavigated = _paymentNavigated.asStateFlow()

    /**
     * Starts at Loading, so the loyalty section reads as loading even before
     * fetchLoyaltyCalculatePoint is called.
     */
    internal val _loyaltyUiState = MutableStateFlow<LoyaltyCalculatePointUiState>(LoyaltyCalculatePointUiState.Loading)
    val loyaltyUiState: StateFlow<LoyaltyCalculatePointUiState> = _loyaltyUiState

    private val _isTncChecked = MutableStateFlow(false)
    val isTncChecked = _isTncChecked.asStateFlow()
    /**
     * StateFlow ignores a value equal to the current one, so ticking to the same state emits
     * nothing new.
     */
    fun updateIsTncChecked(isChecked : Boolean){
        _isTncChecked.update { isChecked }
    }

    /**
     * Stays an empty string until createConsultationOrder stores the consent timestamp in it.
     */
    internal val _currentDateTime = MutableStateFlow("");
    val currentDateTime = _currentDateTime;

    /**
     * Each call launches a new collection in viewModelScope, so calling twice sends two orders and
     * both update uiState.
     */
    fun createConsultationOrder(consultationEntity: ConsultationEntity?) {
        // The fallback to LocalDateTime.now() means time is never null, so the launch below runs
        // even when no entity is passed.
        val time = consultationEntity?.consultationDateTime ?: LocalDateTime.now()
        // The timestamp is stored before the launch because userConsentAtUtc below reads it back
        // from _currentDateTime.value.
        _currentDateTime.update { currentDateTimeInIso8601Pattern }
        time?.let {
            viewModelScope.launch {
                // Clinic fields are sent only for in-clinic consultations. Otherwise they are
                // null. For an in-clinic booking without a clinic, clinicId and clinicName become
                // "" but clinicAddress stays null. The start time is built by placing hourStart
                // between the date plus 'T' and ":00:00.000Z". It is then parsed and formatted
                // with the same pattern, passing through toUtc.
                createConsultationOrderUseCase.invoke(
                    CreateConsultationOrderUseCaseParams(
                        clinicAddress = if (consultationEntity?.isInClinicConsultation == true) consultationEntity.consultant.clinic?.clinicAddress else null,
                        clinicId = if (consultationEntity?.isInClinicConsultation == true) consultationEntity.consultant.clinic?.clinicId
                            ?: "" else null,
                        clinicName = if (consultationEntity?.isInClinicConsultation == true) consultationEntity.consultant.clinic?.clinicName
                            ?: "" else null,
                        consultationId = consultationEntity?.consultationId ?: "",
                        consultationStartTimeUtc = ("${consultationEntity?.consultationDate}" + "T" + consultationEntity?.consultationTimeSlotItemEntity?.hourStart + ":00:00.000Z")
                            .toLocalDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").toUtc()
                            .toStringDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                        consultationSupportTypeForReservation = if (consultationEntity?.isInClinicConsultation == true) ConsultationTypeByLocation.IN_CLINIC.toString() else null,
                        doctorId = consultationEntity?.consultant?.consultantId ?: "",
                        doctorName = consultationEntity?.consultant?.name ?: "",
                        doctorSpeciality = consultationEntity?.consultant?.specialization,
                        doctorQualification = consultationEntity?.consultant?.qualification,
                        paymentSummaryParams = PaymentSummaryParams(
                            consultationFee = consultationEntity?.consultant?.priceDetails?.consultationFee,
                            currencyCode = consultationEntity?.consultant?.priceDetails?.currencyCode,
                            currencyDisplay = consultationEntity?.consultant?.priceDetails?.currencyDisplay,
                            discountAmount = consultationEntity?.consultant?.priceDetails?.discountAmount,
                            platformFee = consultationEntity?.consultant?.priceDetails?.platformFee,
                            taxAmount = consultationEntity?.consultant?.priceDetails?.taxAmount,
                            totalAmount = consultationEntity?.consultant?.priceDetails?.totalAmount
                        ),
                        patientId = null,
                        selectedDate = "${consultationEntity?.consultationDate}",
                        hourEnd = consultationEntity?.consultationTimeSlotItemEntity?.hourEnd,
                        scheduleId = consultationEntity?.consultationTimeSlotItemEntity?.scheduleDocId,
                        hourStart = consultationEntity?.consultationTimeSlotItemEntity?.hourStart,
                        complaintsAndSymptoms = consultationEntity?.symptoms,
                        followUp = consultationEntity?.isFollowUpConsultation,
                        lon = consultationEntity?.consultant?.clinic?.clinicLongitude?.toString(),
                        lat = consultationEntity?.consultant?.clinic?.clinicLatitude?.toString(),
                        avatarDocUrl = consultationEntity?.consultant?.imageUrl,
                        userConsentAtUtc = _currentDateTime.value
                    )
                ).collect { responseResult ->
                    when (responseResult) {
                        is UseCaseResult.Success -> {
                            // Tracking runs before the Success state is set. The name gets a "Dr.
                            // " prefix. Because location uses string templates, a missing clinic
                            // name or address shows up as the text "null", for example "null null"
                            // when there is no clinic.
                            trackConsultationBook(
                                category = consultationEntity?.consultant?.qualification ?: "",
                                name = "Dr. ${consultationEntity?.consultant?.name}",
                                specialty = consultationEntity?.consultant?.specialization
                                    ?: "",
                                location = "${consultationEntity?.consultant?.clinic?.clinicName} ${consultationEntity?.consultant?.clinic?.clinicAddress}"
                            )
                            // Success wraps the use case's response data unchanged for the screen.
                            _uiState.value = BookConsultationUiState.Success(
                                responseResult.data
                            )
                        }
                        is UseCaseResult.Error -> {
                            // toPayLimitExceeded is true only when messageError exactly matches
                            // ERROR_MSG_TO_PAY_LIMIT_EXCEEDED. Any other wording, or a null
                            // message, gives false.
                            _uiState.value = BookConsultationUiState.Error(
                                message = responseResult.exception.messageError,
                                description = responseResult.exception.description,
                                toPayLimitExceeded = responseResult.exception.messageError == ERROR_MSG_TO_PAY_LIMIT_EXCEEDED
                            )
                        }
                        is UseCaseResult.Loading -> {
                            // A Loading emission replaces any earlier Success or Error, so the
                            // screen shows the dialog loader again.
                            _uiState.value = BookConsultationUiState.DialogLoading
                        }
                        // Complete leaves the last Success or Error in place.
                        UseCaseResult.Complete -> Unit
                    }
                }
            }
        }
    }

    /**
     * A plain setter; a value equal to the current one is not re-emitted.
     */
    fun setPaymentNavigated(paymentNavigated: Boolean) {
        _paymentNavigated.value = paymentNavigated
    }

    /**
     * orEmpty turns each null argument into "", so the map holds only non-null strings, as
     * HashMap<String, Any> requires. The event name is fixed.
     */
    internal fun trackConsultationBook(category: String?, name: String?, specialty: String?, location: String?) {
        appsFlyerEventHandler.trackEvent(
            AppsFlyerEvent(
                eventName = "Doctor Consultation Book Page",
                eventParameters = hashMapOf<String, Any>(
                    Pair("Doctor Category", category.orEmpty()),
                    Pair("Doctor Name", name.orEmpty()),
                    Pair("Doctor Specialty", specialty.orEmpty()),
                    Pair("Location", location.orEmpty())
                )
            )
        )
    }

    /**
     * The price comes from totalAmount through toInt(), or 0 when there is no price details or
     * total. It is sent as netto for a single product with quantity 1. notaDate is the current ISO
     * timestamp, and transactId, loyaltyProductGroupId and idPayment are fixed strings.
     */
    fun fetchLoyaltyCalculatePoint(data: ConsultationEntity) {
        val price = data.consultant.priceDetails?.totalAmount?.toInt() ?: 0
        viewModelScope.launch {
            loyaltyCalculatePointUseCase.invoke(
                GetLoyaltyCalculatePointUseCase.Param(
                    notaDate = currentDateTimeInIso8601Pattern,
                    transactId = "202212200001",
                    products = listOf(
                        GetLoyaltyCalculatePointUseCase.LoyaltyCalculateProduct(
                            productId = data.consultationId,
                            productName = data.consultant.name,
                            quantity = 1,
                            loyaltyProductGroupId = "0",
                            productGroup = "consultation",
                            netto = price,
                            idPayment = "000"
                        )
                    )
                )
            ).collect { value ->
                when (value) {
                    // Each result maps one-to-one onto a loyalty UI state. An Error keeps the
                    // whole exception, not just its message.
                    UseCaseResult.Loading -> _loyaltyUiState.update { LoyaltyCalculatePointUiState.Loading }
                    is UseCaseResult.Error -> _loyaltyUiState.update { LoyaltyCalculatePointUiState.Error(value.exception) }
                    is UseCaseResult.Success -> _loyaltyUiState.update { LoyaltyCalculatePointUiState.Success(value.data) }
                    // Complete leaves the last loyalty state as it was.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    /**
     * The message text that marks the limit error in createConsultationOrder's error branch.
     */
    companion object {
        const val ERROR_MSG_TO_PAY_LIMIT_EXCEEDED = "Limit of existing TO_PAY orders exceeded"
    }
}
