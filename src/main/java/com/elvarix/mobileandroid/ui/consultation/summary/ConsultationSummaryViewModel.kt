/*
 * Drives a consultation summary screen by turning a ConsultationEntity into order parameters,
 * running the order use case's flow and mapping each emission into uiState, with an analytics
 * event sent on success. A separate call estimates loyalty points for the same consultation and
 * publishes the result through loyaltyUiState. The two flows are independent and each call
 * launches its own coroutine in viewModelScope. paymentNavigated is a plain flag that only the
 * caller sets. The field-injected event handler must be set before an order succeeds, since
 * success reads it.
 */
package com.elvarix.mobileandroid.ui.consultation.summary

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
import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ConsultationSummaryViewModel @Inject constructor(
    private val createConsultationOrderUseCase: CreateConsultationOrderUseCase,
    private val loyaltyCalculatePointUseCase: GetLoyaltyCalculatePointUseCase,
) : ViewModel() {

    /**
     * Set by field injection rather than the constructor. Because it is lateinit, the first read
     * in trackConsultationBook throws if it was never assigned.
     */
    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    /**
     * Starts at Init, and each order emission replaces it whole, so observers see only the latest
     * result.
     */
    private val _uiState = MutableStateFlow<BookConsultationUiState>(BookConsultationUiState.Init)
    val uiState = _uiState.asStateFlow()

    /**
     * Changed only through setPaymentNavigated; nothing in this class reads it.
     */
    private val _paymentNavigated = MutableStateFlow(false)
    val paymentNavigated = _paymentNavigated.asStateFlow()

    /**
     * A null entity still places an order, sending empty strings and nulls for every field.
     */
    fun createConsultationOrder(consultationEntity: ConsultationEntity?) {
        val selectedDate = consultationEntity?.consultationDateTime ?: LocalDateTime.now()
        if (selectedDate != null) {
            viewModelScope.launch {

                // The comparison with true counts a null entity or a null flag as not in clinic.
                val isInClinicConsultation = (consultationEntity?.isInClinicConsultation == true)

                // Clinic data is passed only for in-clinic visits; otherwise the address is null
                // and the clinic id and name go as empty strings.
                val putOfflineData = if(isInClinicConsultation) consultationEntity?.consultant?.clinic else null

                // Most arguments are positional, so their order must match the params constructor.
                // The start time is built by string concatenation: the date, then "T", then
                // hourStart, then ":00.000Z". A null date or hourStart shows up as the text "null"
                // inside it, as it does in consultationDate.toString(). lat and lon use
                // ?.toString, so they stay null.
                val useCase = createConsultationOrderUseCase.invoke(
                    CreateConsultationOrderUseCaseParams(
                        putOfflineData?.clinicAddress,
                        putOfflineData?.clinicId ?: "",
                        putOfflineData?.clinicName ?: "",
                        consultationEntity?.consultationId ?: "",
                        "${consultationEntity?.consultationDate}T${consultationEntity?.consultationTimeSlotItemEntity?.hourStart}:00.000Z",
                        ConsultationTypeByLocation.IN_CLINIC.takeIf { isInClinicConsultation }
                            ?.toString(),
                        consultationEntity?.consultant?.consultantId ?: "",
                        consultationEntity?.consultant?.name ?: "",
                        consultationEntity?.consultant?.specialization,
                        consultationEntity?.consultant?.qualification,
                        PaymentSummaryParams(
                            consultationEntity?.consultant?.priceDetails?.consultationFee,
                            consultationEntity?.consultant?.priceDetails?.currencyCode,
                            consultationEntity?.consultant?.priceDetails?.currencyDisplay,
                            consultationEntity?.consultant?.priceDetails?.discountAmount,
                            consultationEntity?.consultant?.priceDetails?.platformFee,
                            consultationEntity?.consultant?.priceDetails?.taxAmount,
                            consultationEntity?.consultant?.priceDetails?.totalAmount,
                        ),
                        "",
                        consultationEntity?.consultationDate.toString(),
                        scheduleId = consultationEntity?.consultationTimeSlotItemEntity?.scheduleDocId,
                        hourStart = consultationEntity?.consultationTimeSlotItemEntity?.hourStart,
                        hourEnd = consultationEntity?.consultationTimeSlotItemEntity?.hourEnd,
                        complaintsAndSymptoms = consultationEntity?.symptoms,
                        followUp = consultationEntity?.isFollowUpConsultation,
                        lat = consultationEntity?.consultant?.clinic?.clinicLatitude?.toString(),
                        lon = consultationEntity?.consultant?.clinic?.clinicLongitude?.toString(),
                        avatarDocUrl = consultationEntity?.consultant?.imageUrl,
                        userConsentAtUtc = "",
                    )
                )

                // Collection runs until the use case flow ends. Every emission overwrites uiState
                // with no merge.
                useCase.collect {
                    when (it) {
                        is UseCaseResult.Error -> {
                            // toPayLimitExceeded is true only when messageError equals
                            // ERROR_MSG_TO_PAY_LIMIT_EXCEEDED exactly.
                            _uiState.value =
                                BookConsultationUiState.Error(
                                    message = it.exception.messageError,
                                    description = it.exception.description,
                                    toPayLimitExceeded = it.exception.messageError == ERROR_MSG_TO_PAY_LIMIT_EXCEEDED,
                                )
                        }

                        is UseCaseResult.Success -> {
                            // Analytics fields are built with plain concatenation. A null name
                            // gives "Dr. null", and a missing clinic gives a location of "null
                            // null".
                            val category = consultationEntity?.consultant?.qualification.orEmpty()
                            val doctorName = "Dr. " + consultationEntity?.consultant?.name
                            val specialty =
                                consultationEntity?.consultant?.specialization.orEmpty()
                            val location =
                                consultationEntity?.consultant?.clinic?.clinicName + " " +
                                        consultationEntity?.consultant?.clinic?.clinicAddress
                            // Tracking runs before the state change, so if it throws, Success is
                            // never published.
                            trackConsultationBook(category, doctorName, specialty, location)
                            _uiState.value = BookConsultationUiState.Success(it.data)
                        }

                        is UseCaseResult.Loading -> {
                            // Loading shows a blocking dialog state rather than going back to
                            // Init.
                            _uiState.value = BookConsultationUiState.DialogLoading
                        }
                        // Complete changes nothing, so the last Success or Error stays visible.
                        UseCaseResult.Complete -> Unit
                    }
                }
            }
        }
    }

    /**
     * Lets the screen record whether payment navigation has happened, so it can react to the flag
     * after recomposition.
     */
    fun setPaymentNavigated(isNavigated: Boolean) {
        _paymentNavigated.value = isNavigated
    }

    /**
     * Sends one event with a fixed name and four string parameters, all taken as given by the
     * caller.
     */
    private fun trackConsultationBook(
        category: String, name: String, specialty: String, location: String,
    ) {
        appsFlyerEventHandler.trackEvent(
            AppsFlyerEvent(
                eventName = "Doctor Consultation Book Page",
                eventParameters = hashMapOf(
                    "Doctor Category" to category,
                    "Doctor Name" to name,
                    "Doctor Specialty" to specialty,
                    "Location" to location,
                )
            )
        )
    }

    /**
     * Starts at Loading even before any fetch, so observers show loading until the first result
     * arrives.
     */
    private val _loyaltyUiState =
        MutableStateFlow<LoyaltyCalculatePointUiState>(LoyaltyCalculatePointUiState.Loading)
    val loyaltyUiState: StateFlow<LoyaltyCalculatePointUiState> = _loyaltyUiState
    /**
     * Unlike createConsultationOrder, this needs a non-null entity and reads the consultant
     * directly.
     */
    fun fetchLoyaltyCalculatePoint(data: ConsultationEntity) {
        // A missing price or total sends netto as 0.
        val total = data.consultant.priceDetails?.totalAmount?.toInt() ?: 0
        viewModelScope.launch {
            // Sends one product line with quantity 1. transactId, loyaltyProductGroupId and
            // idPayment are fixed literals, and notaDate is the current time when the call is
            // made.
            loyaltyCalculatePointUseCase(
                GetLoyaltyCalculatePointUseCase.Param(
                    transactId = "202212200001",
                    notaDate = getCurrentDateTimeInIso8601Pattern(),
                    products = listOf(
                        GetLoyaltyCalculatePointUseCase.LoyaltyCalculateProduct(
                            productId = data.consultationId,
                            productName = data.consultant.name,
                            quantity = 1,
                            loyaltyProductGroupId = "0",
                            productGroup = "consultation",
                            netto = total,
                            idPayment = "000"
                        )
                    )
                )
            ).collect {
                // Each case replaces the state outright; the previous value passed to update is
                // ignored.
                when (it) {
                    UseCaseResult.Loading -> {
                        _loyaltyUiState.update { LoyaltyCalculatePointUiState.Loading }
                    }

                    is UseCaseResult.Error -> {
                        _loyaltyUiState.update { _ -> LoyaltyCalculatePointUiState.Error(it.exception) }
                    }

                    is UseCaseResult.Success -> {
                        _loyaltyUiState.update { _ -> LoyaltyCalculatePointUiState.Success(it.data) }
                    }
                    // Complete leaves the last Success or Error in place.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    companion object {
        /**
         * Compared for exact string equality with the error's messageError, so any change in
         * wording or case stops toPayLimitExceeded from ever being set.
         */
        const val ERROR_MSG_TO_PAY_LIMIT_EXCEEDED =
            "Limit of existing TO_PAY orders exceeded"
    }

}
