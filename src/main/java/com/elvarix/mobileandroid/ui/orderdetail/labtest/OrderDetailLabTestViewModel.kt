/*
 * Loads one lab-test order's detail through the base order-detail flow, then starts follow-up
 * requests from its success callback: loyalty points, survey results and reschedule payment
 * details. The success callback in fetchOrderDetail is the hub. It publishes the order to the base
 * states and copies agent info and location. From the visit status and the order status it decides
 * whether survey results are needed, and a successful result then triggers survey-definition
 * fetches. The UI-set flags isRatingAgent and isRatingAgentSecondVisit choose which survey entry
 * and which agent the rating and agent getters read. Submitting a survey closes the sheet and
 * refetches the whole detail, which re-runs the entire chain.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyResultDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveySubmitRequestEntity
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetLabTestOrderDetailUseCase
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetSurveyOrderDetailUseCase
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetSurveyResultDetailUseCase
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetSurveySubmitUseCase
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentDetailsUseCase
import com.elvarix.mobileandroid.ui.diagnostics.model.HomeServiceOrderStatus
import com.elvarix.mobileandroid.ui.orderdetail.base.BaseOrderDetailViewModel
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailDataState
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailEvent
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus
import com.elvarix.mobileandroid.ui.ordersnew.model.toOrderStatus
import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Takes two GetPaymentDetailsUseCase instances: the first goes to the base class for the order's
 * own payment, and the second is used only by getPaymentDetailsReschedule.
 */
@HiltViewModel
class OrderDetailLabTestViewModel @Inject constructor(
    getPaymentDetailsUseCase: GetPaymentDetailsUseCase,
    private val getLabTestOrderDetailUseCase: GetLabTestOrderDetailUseCase,
    private val getSurveyOrderDetailUseCase: GetSurveyOrderDetailUseCase,
    private val getSurveyResultDetailUseCase: GetSurveyResultDetailUseCase,
    private val getSurveySubmitUseCase: GetSurveySubmitUseCase,
    private val loyaltyCalculatePointUseCase: GetLoyaltyCalculatePointUseCase,
    private val getPaymentDetailsRescheduleUseCase: GetPaymentDetailsUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseOrderDetailViewModel<LabTestOrderDetailEntity>(
    getPaymentDetailsUseCase,
    savedStateHandle
) {
    override val _state: MutableStateFlow<OrderDetailState<LabTestOrderDetailEntity>> =
        MutableStateFlow(OrderDetailState())
    /**
     * Starts as Loading, so the screen shows loading until the first fetch reports through the
     * onLoading, onError or onSuccess callbacks.
     */
    override val _dataState: MutableStateFlow<OrderDetailDataState> =
        MutableStateFlow(OrderDetailDataState.Loading)
    /**
     * Holds lab-test-only UI state (sheet content and the home-service flag) apart from the base
     * state, and is changed only through onEventLabTest.
     */
    private val _labTestState: MutableStateFlow<OrderDetailLabTestState> =
        MutableStateFlow(OrderDetailLabTestState())
    val labTestState: StateFlow<OrderDetailLabTestState>
        get() = _labTestState.asStateFlow()

    /**
     * Holds the survey definition whose returned category is not HOME_SERVICE_AGENT, and keeps
     * DEFAULT_SURVEY until a getListSurvey call succeeds.
     */
    private val _surveyOrder: MutableStateFlow<SurveyOrderDetailEntity> =
        MutableStateFlow(SurveyOrderDetailEntity.DEFAULT_SURVEY)

    /**
     * Holds the survey definition whose returned category is HOME_SERVICE_AGENT.
     */
    private val _surveyAgent: MutableStateFlow<SurveyOrderDetailEntity> =
        MutableStateFlow(SurveyOrderDetailEntity.DEFAULT_SURVEY)

    /**
     * Holds the submitted ratings that getRatingCount, getRatingMessage and getListReview read,
     * and stays DEFAULT until getSurveyResult succeeds.
     */
    private val _surveyResult: MutableStateFlow<SurveyResultDetailEntity> =
        MutableStateFlow(SurveyResultDetailEntity.DEFAULT)

    /**
     * Stays null unless the order has a reschedule order with status TO_PAY or PAID and that
     * payment fetch succeeds.
     */
    private val _paymentRescheduleDetail = MutableStateFlow<PaymentDetailsEntity?>(null)
    val paymentRescheduleDetail = _paymentRescheduleDetail.asStateFlow()
    val surveyOrder: StateFlow<SurveyOrderDetailEntity> =
        _surveyOrder.asStateFlow()

    /**
     * True from the submit's Loading result until its Success or Error result.
     */
    private val _isLoadingPostSurvey: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val isLoadingPostSurvey = _isLoadingPostSurvey.asStateFlow()

    /**
     * Set true only by getSurveyResult's Loading result. It is cleared by Error or Complete from
     * either survey call, or by a successful agent survey; a successful order survey alone leaves
     * it unchanged.
     */
    private val _isLoadingGetSurvey: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val isLoadingGetSurvey = _isLoadingGetSurvey.asStateFlow()

    /**
     * Together with the second-visit flag below, selects the rating source: if either flag is
     * true, agent surveys are read (second visit takes precedence), and if both are false, the
     * order survey is read.
     */
    private val _isRatingAgent: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val isRatingAgent = _isRatingAgent.asStateFlow()

    private val _isRatingAgentSecondVisit: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val isRatingAgentSecondVisit = _isRatingAgentSecondVisit.asStateFlow()

    val surveyAgent: StateFlow<SurveyOrderDetailEntity> = _surveyAgent.asStateFlow()
    val surveyResult: StateFlow<SurveyResultDetailEntity> = _surveyResult.asStateFlow()

    /**
     * Copy of the loaded order's agent list, used by the agent getters only as a non-empty guard.
     */
    private val _agentInfo = MutableStateFlow<List<LabTestOrderDetailEntity.AgentInfo>>(emptyList())
    private val agentInfo = _agentInfo.asStateFlow()

    private val _agentLocation = MutableStateFlow<String>("")
    private val agentLocation = _agentLocation.asStateFlow()

    /**
     * Dispatches OnFetchOrderDetail through the base onEvent.
     */
    fun init() {
        onEvent(OrderDetailEvent.OnFetchOrderDetail)
    }

    /**
     * Hands orderId and the lab-test detail flow to the base fetchGenericOrderDetail, which
     * reports progress through the three callbacks. The data state is first set with a null
     * loyalty value, which fetchLoyaltyCalculatePoint later fills.
     */
    override fun fetchOrderDetail() {
        fetchGenericOrderDetail(
            orderId = orderId,
            orderDetailFlow = getLabTestOrderDetailUseCase(orderId),
            onError = { error ->
                _dataState.setError(error)
            },
            onLoading = {
                _dataState.setLoading()
            },
            onSuccess = { payment, data ->
                _dataState.setSuccess(payment, null, data)
                fetchLoyaltyCalculatePoint(payment, data)
                onEvent(
                    OrderDetailEvent.OnSetData(
                        data.orderStatusNew.toOrderStatus(category = OrdersCategory.LAB_TEST),
                        payment,
                        data
                    )
                )
                _agentInfo.update { data.agentInfo }
                _agentLocation.update { data.agentLocation }

                val statusHomeServiceCollected = HomeServiceOrderStatus.getValueOf(
                    data.visitStatus.uppercase()
                )


                // get agent survey, show if the sample has been collected by a home service agent
                val isEnableGetSurveyAgent = (statusHomeServiceCollected in listOf(
                    HomeServiceOrderStatus.COLLECTED,
                    HomeServiceOrderStatus.AT_BRANCH,
                    HomeServiceOrderStatus.COMPLETE,
                    HomeServiceOrderStatus.CLOSE
                ) && data.agentInfo.isNotEmpty())

                // get order survey, show if the order is completed
                val isEnableGetSurveyOrder = data.orderStatusNew.toOrderStatus(
                    category = OrdersCategory.LAB_TEST
                ) == OrdersStatus.Completed

                if (isEnableGetSurveyOrder || isEnableGetSurveyAgent) {
                    // Example: visitStatus "collected" uppercases to COLLECTED, and with a
                    // non-empty agentInfo and an order not yet Completed this gives agent=true and
                    // order=false. Results are fetched, and only the HS_AGENT survey list follows.
                    getSurveyResult(
                        labTestId = data.orderId,
                        isEnableGetSurveyAgent = isEnableGetSurveyAgent,
                        isEnableGetSurveyOrder = isEnableGetSurveyOrder
                    )
                }
                if (data.rescheduleOrderId.isNotEmpty() && (data.reschedulePaymentStatus == "TO_PAY" || data.reschedulePaymentStatus == "PAID")) {
                    // Runs only when a reschedule order id exists and its payment status is
                    // exactly TO_PAY or PAID; for example, "REFUNDED" or lowercase "paid" skips
                    // it.
                    getPaymentDetailsReschedule(data.rescheduleOrderId)
                }
            }
        )
    }

    /**
     * Collects the payment details of the reschedule order with an empty second parameter;
     * Loading, Error and other non-success results are ignored, so the previous value stays.
     */
    private fun getPaymentDetailsReschedule(rescheduleOrderId: String) {
        viewModelScope.launch {
            getPaymentDetailsRescheduleUseCase(
                GetPaymentDetailsUseCase.Param(rescheduleOrderId, "")
            ).collect { result ->
                if (result is UseCaseResult.Success) {
                    _paymentRescheduleDetail.update { result.data }
                }
            }
        }
    }

    /**
     * Call this and setIsRatingAgentSecondVisit before the rating and agent getters, since those
     * read the flags at call time.
     */
    fun setIsRatingAgent(value: Boolean) {
        _isRatingAgent.update { value }
    }

    fun setIsRatingAgentSecondVisit(value: Boolean) {
        _isRatingAgentSecondVisit.update { value }
    }

    /**
     * Example: agent surveys are first visit rating 4 and second visit rating 5. With the
     * second-visit flag set, the result is 5; with only isRatingAgent set, it is 4. If a flag is
     * set but the agent list is empty, the else-if branch also fails because it needs both flags
     * false, so the result is 0.
     */
    fun getRatingCount(): Int {
        val agentSurveyFirstVisit = surveyResult.value.agent.filter { !it.isSecondVisit }
        val agentSurveySecondVisit = surveyResult.value.agent.filter { it.isSecondVisit }
        if (surveyResult.value.agent.isNotEmpty() &&
            (_isRatingAgentSecondVisit.value || _isRatingAgent.value)
        ) {
            return if (_isRatingAgentSecondVisit.value) {
                (if (agentSurveySecondVisit.isNotEmpty()) agentSurveySecondVisit[0].rating else 0)
            } else {
                (if (agentSurveyFirstVisit.isNotEmpty()) agentSurveyFirstVisit[0].rating else 0)
            }
        } else if (surveyResult.value.order.isNotEmpty() && !_isRatingAgent.value && !_isRatingAgentSecondVisit.value) {
            return surveyResult.value.order[0].rating
        }

        return 0
    }

    /**
     * Uses the same source selection as getRatingCount but returns the comment, falling back to an
     * empty string.
     */
    fun getRatingMessage(): String {
        val agentSurveyFirstVisit = surveyResult.value.agent.filter { !it.isSecondVisit }
        val agentSurveySecondVisit = surveyResult.value.agent.filter { it.isSecondVisit }
        if (surveyResult.value.agent.isNotEmpty() &&
            (_isRatingAgentSecondVisit.value || _isRatingAgent.value)
        ) {
            return if (_isRatingAgentSecondVisit.value) {
                (if (agentSurveySecondVisit.isNotEmpty()) agentSurveySecondVisit[0].comment else "")
            } else {
                (if (agentSurveyFirstVisit.isNotEmpty()) agentSurveyFirstVisit[0].comment else "")
            }
        } else if (surveyResult.value.order.isNotEmpty() && !_isRatingAgent.value && !_isRatingAgentSecondVisit.value) {
            return surveyResult.value.order[0].comment
        }

        return ""
    }

    /**
     * Uses the same source selection as getRatingCount but returns the feedback tags, falling back
     * to an empty list.
     */
    fun getListReview(): List<String> {
        val agentSurveyFirstVisit = surveyResult.value.agent.filter { !it.isSecondVisit }
        val agentSurveySecondVisit = surveyResult.value.agent.filter { it.isSecondVisit }
        if (surveyResult.value.agent.isNotEmpty() &&
            (_isRatingAgentSecondVisit.value || _isRatingAgent.value)
        ) {
            return if (_isRatingAgentSecondVisit.value) {
                (if (agentSurveySecondVisit.isNotEmpty()) agentSurveySecondVisit[0].feedback else emptyList())
            } else {
                (if (agentSurveyFirstVisit.isNotEmpty()) agentSurveyFirstVisit[0].feedback else emptyList())
            }
        } else if (surveyResult.value.order.isNotEmpty() && !_isRatingAgent.value && !_isRatingAgentSecondVisit.value) {
            return surveyResult.value.order[0].feedback
        }

        return emptyList()
    }

    /**
     * Guards on the copied agent list but filters the agent list in state.value.orderDetail for
     * the visit chosen by isRatingAgentSecondVisit. The first match is taken, and [0] throws
     * IndexOutOfBoundsException if no agent has the wanted secondVisit value.
     */
    fun getAgentHsId(): String {
        if (agentInfo.value.isNotEmpty()) {
            val data = state.value.orderDetail.agentInfo
            return if (isRatingAgentSecondVisit.value) data.filter {
                it.secondVisit
            }[0].hsId else data.filter {
                !it.secondVisit
            }[0].hsId
        }

        return ""
    }

    /**
     * Uses the same agent selection and throwing condition as getAgentHsId, returning agentName.
     */
    fun getAgentName(): String {
        if (agentInfo.value.isNotEmpty()) {
            val data = state.value.orderDetail.agentInfo
            return if (isRatingAgentSecondVisit.value) data.filter {
                it.secondVisit
            }[0].agentName else data.filter {
                !it.secondVisit
            }[0].agentName
        }

        return ""
    }

    /**
     * Uses the same agent selection and throwing condition as getAgentHsId, returning agentPhoto.
     */
    fun getAgentImage(): String {
        if (agentInfo.value.isNotEmpty()) {
            val data = state.value.orderDetail.agentInfo
            return if (isRatingAgentSecondVisit.value) data.filter {
                it.secondVisit
            }[0].agentPhoto else data.filter {
                !it.secondVisit
            }[0].agentPhoto
        }

        return ""
    }

    fun getAgentLocation(): String {
        return agentLocation.value
    }

    /**
     * Sends one product per order item with quantity 1, the group "lab test" and the current time
     * as the receipt date.
     */
    private fun fetchLoyaltyCalculatePoint(
        payment: PaymentDetailsEntity?,
        data: LabTestOrderDetailEntity
    ) {
        viewModelScope.launch {
            loyaltyCalculatePointUseCase(
                GetLoyaltyCalculatePointUseCase.Param(
                    transactId = data.orderId,
                    notaDate = getCurrentDateTimeInIso8601Pattern(),
                    products = data.orderItems.map {
                        // netto truncates the price with toInt, so 150000.75 becomes 150000.
                        GetLoyaltyCalculatePointUseCase.LoyaltyCalculateProduct(
                            productId = it.itemId,
                            productName = it.name,
                            quantity = 1,
                            loyaltyProductGroupId = "0",
                            productGroup = "lab test",
                            netto = it.priceActual.toInt(),
                            idPayment = "000"
                        )
                    }
                )
            )
                .collect {
                    // Re-publishes success with the loyalty result in place of the earlier null;
                    // any other result leaves the data state as fetchOrderDetail set it.
                    if (it is UseCaseResult.Success) {
                        _dataState.setSuccess(payment, it.data, data)
                    }
                }
        }
    }

    /**
     * The only writer of _labTestState; each event copies the current state and changes one field.
     */
    fun onEventLabTest(event: OrderDetailLabTestEvent) {
        when (event) {
            is OrderDetailLabTestEvent.OnSetSheetContent -> {
                _labTestState.update {
                    it.copy(
                        sheetContent = event.sheetContent,
                    )
                }
            }

            is OrderDetailLabTestEvent.OnSetIsHomeService -> {
                _labTestState.update {
                    it.copy(
                        isHomeService = event.value,
                    )
                }
            }
        }
    }

    /**
     * Routes the result by the returned surveyCategory, not by the requested category, so an
     * HS_ORDER request that returns HOME_SERVICE_AGENT lands in _surveyAgent.
     */
    fun getListSurvey(category: String) {
        viewModelScope.launch {
            getSurveyOrderDetailUseCase(category).collect { result ->
                if (result is UseCaseResult.Success) {
                    if (result.data.surveyCategory == "HOME_SERVICE_AGENT") {
                        _surveyAgent.update { result.data }
                        _isLoadingGetSurvey.value = false
                    } else {
                        _surveyOrder.update { result.data }
                    }
                } else if (result is UseCaseResult.Error) {
                    _isLoadingGetSurvey.value = false
                } else if (result is UseCaseResult.Complete) {
                    _isLoadingGetSurvey.value = false
                }
            }
        }
    }

    /**
     * Fetches the ratings already submitted for the order, then loads the survey definitions
     * enabled by the two flags.
     */
    private fun getSurveyResult(
        labTestId: String,
        isEnableGetSurveyOrder: Boolean,
        isEnableGetSurveyAgent: Boolean
    ) {
        viewModelScope.launch {
            getSurveyResultDetailUseCase(labTestId).collect { result ->
                if (result is UseCaseResult.Loading) {
                    _isLoadingGetSurvey.value = true
                } else if (result is UseCaseResult.Success) {
                    _surveyResult.update { result.data }
                    // Both calls launch separate coroutines, so the order and agent survey lists
                    // can arrive in either order.
                    if (isEnableGetSurveyOrder) getListSurvey("HS_ORDER")
                    if (isEnableGetSurveyAgent) getListSurvey("HS_AGENT")
                    // With neither flag set, no survey-list fetch is started to clear the flag, so
                    // it is cleared here.
                    if (!isEnableGetSurveyAgent && !isEnableGetSurveyOrder) {
                        _isLoadingGetSurvey.value = false
                    }
                } else if (result is UseCaseResult.Error) {
                    _isLoadingGetSurvey.value = false
                } else if (result is UseCaseResult.Complete) {
                    _isLoadingGetSurvey.value = false
                }
            }
        }
    }

    /**
     * Both Success and Error close the sheet by setting UNKNOWN and refetch the whole order
     * detail. That re-runs the loyalty, survey-result and reschedule fetches, so the submitted
     * rating appears through _surveyResult.
     */
    fun postSurveySubmit(param: SurveySubmitRequestEntity) {
        viewModelScope.launch {
            getSurveySubmitUseCase(param).collect {
                if (it is UseCaseResult.Success) {
                    _isLoadingPostSurvey.update { false }
                    onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.UNKNOWN))
                    fetchOrderDetail()
                } else if (it is UseCaseResult.Loading) {
                    _isLoadingPostSurvey.update { true }
                } else if (it is UseCaseResult.Error) {
                    _isLoadingPostSurvey.update { false }
                    onEventLabTest(OrderDetailLabTestEvent.OnSetSheetContent(LabTestSheetContent.UNKNOWN))
                    fetchOrderDetail()
                }
            }
        }
    }
}
