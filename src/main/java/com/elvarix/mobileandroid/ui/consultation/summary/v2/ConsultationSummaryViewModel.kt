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
 * Drives the consultation summary screen by creating the consultation order and fetching the
 * loyalty points that total would earn.
 */
@HiltViewModel
class ConsultationSummaryViewModel @Inject constructor(
    internal val createConsultationOrderUseCase: CreateConsultationOrderUseCase,
    private val loyaltyCalculatePointUseCase: GetLoyaltyCalculatePointUseCase
) : ViewModel() {

    /**
     * Field-injected after construction; calling trackConsultationBook before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    internal val _uiState = MutableStateFlow<BookConsultationUiState>(BookConsultationUiState.Init)
    val uiState = _uiState.asStateFlow()

    /**
     * Starts false, and only setPaymentNavigated changes it.
     */
    private val _paymentNavigated = MutableStateFlow(false)
    val paymentNavigated = _paymentNavigated.asStateFlow()

    internal val _loyaltyUiState = MutableStateFlow<LoyaltyCalculatePointUiState>(LoyaltyCalculatePointUiState.Loading)
    val loyaltyUiState: StateFlow<LoyaltyCalculatePointUiState> = _loyaltyUiState

    /**
     * Starts unchecked, and only updateIsTncChecked changes it.
     */
    private val _isTncChecked = MutableStateFlow(false)
    val isTncChecked = _isTncChecked.asStateFlow()
    fun updateIsTncChecked(isChecked : Boolean){
        _isTncChecked.update { isChecked }
    }

    internal val _currentDateTime = MutableStateFlow("");
    val currentDateTime = _currentDateTime;

    fun createConsultationOrder(consultationEntity: ConsultationEntity?) {
        // The elvis fallback makes time non-null, so the let block below always runs, even when
        // consultationEntity is null.
        val time = consultationEntity?.consultationDateTime ?: LocalDateTime.now()
        _currentDateTime.update { currentDateTime.value }
        time?.let {
            viewModelScope.launch {
                // Clinic fields are sent only for in-clinic consultations: there clinicId and
                // clinicName fall back to "", and for other types they and consultationTypeId are
                // null. consultationPeriodEnd is assembled as consultationDate + "T" + hourStart +
                // ":00:00.000Z" and parsed with that same pattern, so hourStart has to be a
                // two-digit hour for the parse to match.
                createConsultationOrderUseCase.invoke(
                    CreateConsultationOrderUseCaseParams(
                        address = if (consultationEntity?.isInClinicConsultation() == true) consultationEntity.consultant.clinic?.clinicAddress else null,
                        clinicId = if (consultationEntity?.isInClinicConsultation() == true) consultationEntity.consultant.clinic?.clinicId
                            ?: "" else null,
                        clinicName = if (consultationEntity?.isInClinicConsultation() == true) consultationEntity.consultant.clinic?.clinicName
                            ?: "" else null,
                        consultationId = consultationEntity?.consultationId ?: "",
                        consultationPeriodEnd = ("${consultationEntity?.consultationDate}" + "T" + consultationEntity?.consultationTimeSlotItemEntity?.hourStart + ":00:00.000Z")
                            .toLocalDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").toUtc()
                            .toStringDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                        consultationTypeId = if (consultationEntity?.isInClinicConsultation() == true) ConsultationTypeByLocation.IN_CLINIC.toString() else null,
                        doctorId = consultationEntity?.consultant?.consultantId ?: "",
                        doctorName = consultationEntity?.consultant?.name ?: "",
                        doctorQualification = consultationEntity?.consultant?.specialization,
                        doctorTitle = consultationEntity?.consultant?.qualification,
                        consultationPriceSummaryParams = PaymentSummaryParams(
                            consultationFee = consultationEntity?.consultant?.priceDetails?.consultationFee,
                            currencyCode = consultationEntity?.consultant?.priceDetails?.currencyCode,
                            currencyDisplay = consultationEntity?.consultant?.priceDetails?.currencyDisplay,
                            discountAmount = consultationEntity?.consultant?.priceDetails?.discountAmount,
                            platformFee = consultationEntity?.consultant?.priceDetails?.platformFee,
                            taxAmount = consultationEntity?.consultant?.priceDetails?.taxAmount,
                            totalAmount = consultationEntity?.consultant?.priceDetails?.totalAmount
                        ),
                        timezone = "",
                        date = "${consultationEntity?.consultationDate}",
                        hourEnd = consultationEntity?.consultationTimeSlotItemEntity?.hourEnd,
                        scheduleDocId = consultationEntity?.consultationTimeSlotItemEntity?.scheduleDocId,
                        hourStart = consultationEntity?.consultationTimeSlotItemEntity?.hourStart,
                        chiefComplaint = consultationEntity?.symptoms,
                        isFollowup = consultationEntity?.isFollowUpConsultation,
                        longitude = consultationEntity?.consultant?.clinic?.clinicLongitude?.toString(),
                        latitude = consultationEntity?.consultant?.clinic?.clinicLatitude?.toString(),
                        image = consultationEntity?.consultant?.imageUrl,
                        createdDate = _currentDateTime.value
                    )
                ).collect { responseResult ->
                    when (responseResult) {
                        is UseCaseResult.Success -> {
                            // Tracking runs only on Success, before the UI state changes. String
                            // templates render a missing name or clinic as the text "null" rather
                            // than dropping it.
                            trackConsultationBook(
                                category = consultationEntity?.consultant?.qualification ?: "",
                                name = "Dr. ${consultationEntity?.consultant?.name}",
                                specialty = consultationEntity?.consultant?.specialization
                                    ?: "",
                                location = "${consultationEntity?.consultant?.clinic?.clinicName} ${consultationEntity?.consultant?.clinic?.clinicAddress}"
                            )
                            _uiState.value = BookConsultationUiState.Success(
                                responseResult.data
                            )
                        }
                        is UseCaseResult.Error -> {
                            // isShowErrorDialog is true only when messageError exactly equals
                            // ERROR_MSG_TO_PAY_LIMIT_EXCEEDED; any other server message leaves it
                            // false.
                            _uiState.value = BookConsultationUiState.Error(
                                errorMessage = responseResult.exception.messageError,
                                errorDescription = responseResult.exception.description,
                                isShowErrorDialog = responseResult.exception.messageError == ERROR_MSG_TO_PAY_LIMIT_EXCEEDED
                            )
                        }
                        is UseCaseResult.Loading -> {
                            // Each Loading emission overwrites any earlier Success or Error, so
                            // the screen shows the dialog loader again.
                            _uiState.value = BookConsultationUiState.DialogLoading
                        }
                        UseCaseResult.Complete -> Unit
                    }
                }
            }
        }
    }

    fun setPaymentNavigated(paymentNavigated: Boolean) {
        _paymentNavigated.value = paymentNavigated
    }

    /**
     * Property keys are fixed event labels; values may be null and are passed through as given.
     */
    internal fun trackConsultationBook(category: String?, name: String?, specialty: String?, location: String?) {
        appsFlyerEventHandler.trackEvent(
            AppsFlyerEvent(
                name = "Doctor Consultation Book Page",
                properties = hashMapOf(
                    Pair("Doctor Category", category),
                    Pair("Doctor Name", name),
                    Pair("Doctor Specialty", specialty),
                    Pair("Location", location)
                )
            )
        )
    }

    fun fetchLoyaltyCalculatePoint(data: ConsultationEntity) {
        // A missing priceDetails or totalAmount sends a selling price of 0.
        val price = data.consultant.priceDetails?.totalAmount?.toInt() ?: 0
        viewModelScope.launch {
            // Asks for points on a single product with qty 1, priced at the consultant's total
            // amount.
            loyaltyCalculatePointUseCase.invoke(
                GetLoyaltyCalculatePointUseCase.Param(
                    orderDate = currentDateTimeInIso8601Pattern,
                    transactionId = "202212200001",
                    products = listOf(
                        GetLoyaltyCalculatePointUseCase.LoyaltyCalculateProduct(
                            code = data.consultationId,
                            description = data.consultant.name,
                            qty = 1,
                            salesAmount = "0",
                            sku = "consultation",
                            sellingPrice = price,
                            itemDiscount = "000"
                        )
                    )
                )
            ).collect { value ->
                when (value) {
                    // Every emission replaces the previous loyalty state, so the last result from
                    // the flow wins.
                    UseCaseResult.Loading -> _loyaltyUiState.update { LoyaltyCalculatePointUiState.Loading }
                    is UseCaseResult.Error -> _loyaltyUiState.update { LoyaltyCalculatePointUiState.Error(value.exception) }
                    is UseCaseResult.Success -> _loyaltyUiState.update { LoyaltyCalculatePointUiState.Success(value.data) }
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    companion object {
        /**
         * Compared with == against the server's messageError, so the text must match character for
         * character, including case.
         */
        const val ERROR_MSG_TO_PAY_LIMIT_EXCEEDED = "Limit of existing TO_PAY orders exceeded"
    }
}
