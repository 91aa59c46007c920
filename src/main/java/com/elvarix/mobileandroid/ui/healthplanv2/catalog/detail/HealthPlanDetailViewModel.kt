/*
 * Drives the health plan detail screen by loading a plan, checking the user's subscriptions, and
 * exposing the result as a UIState flow. getHealthPlanDetail collects the plan detail flow, and on
 * success it collects the subscription flow. That step settles blockingState and orderId, writes
 * both to SavedStateHandle, and then maps the plan into UIState.Success. getPatientProfile fills
 * the patient fields and userAge, which gate checkPrerequisitePurchaseHealthPlan and feed the
 * not-eligible event, so it should finish before either is used. The purchase check runs login,
 * then age and blocking state, then survey state, then for exercise plans a pregnancy
 * confirmation.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SubscriptionStatus
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HealthPlanDetailResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanSubscriptionUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.catalog.detail.GetHealthPlanDetailUseCase
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.HealthPlanCheckoutPageGuest
import com.elvarix.mobileandroid.engage.HealthPlanCheckoutPageNotEligible
import com.elvarix.mobileandroid.engage.HealthPlanDetailsPage
import com.elvarix.mobileandroid.engage.HealthPlanDetailsPageBuyPlans
import com.elvarix.mobileandroid.engage.HealthPlanDetailsPageHowItWorks
import com.elvarix.mobileandroid.engage.HealthPlanDetailsPageWhatsIncluded
import com.elvarix.mobileandroid.ui.healthplanv2.getHealthPlanSubscriptionMinByOrNull
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error.NonPregnantCallback
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error.NonPregnantDialog
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.ConsultationItemModel
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.FooterSectionModel
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.HeaderSectionModel
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.HowItWorkItemModel
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.LabTestItemModel
import com.elvarix.mobileandroid.ui.healthplanv2.purchase.model.HealthPlanPurchaseModel
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import com.elvarix.mobileandroid.ui.home.UserHasPersonalizationSurveyState
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.ui.personalization.survey.nonsurvey.NonSurveyDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import com.elvarix.mobileandroid.utils.calculateAge
import com.elvarix.mobileandroid.utils.replaceIfNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class HealthPlanDetailViewModel @Inject constructor(
    private val getHealthPlanDetailUseCase: GetHealthPlanDetailUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getHealthPlanSubscriptionUseCase: GetHealthPlanSubscriptionUseCase,
    private val moEngageEventHandler: EngageEventHandler,
    userCheckHelper: UserCheckHelper,
    private val savedStateHandle: SavedStateHandle
) : UserCheckViewModel(userCheckHelper) {

    /**
     * Read once from the saved state. When it is null, getHealthPlanDetail launches nothing and
     * uiState stays Loading.
     */
    var healthPlanId = savedStateHandle.get<String>(HEALTH_PLAN_ID)
    /**
     * Starts from the saved value or NONE. The subscription step may replace it with
     * WAITING_PAYMENT and saves it back under BLOCKING_STATE.
     */
    var blockingState =
        mutableStateOf(savedStateHandle.get<BlockingState>(BLOCKING_STATE) ?: BlockingState.NONE)
    /**
     * Empty string until an active subscription with an order id is found.
     */
    var orderId = mutableStateOf(savedStateHandle.get<String>(ORDER_ID) ?: "")
    var isFromCdm = savedStateHandle.get<Boolean>(IS_FROM_CDM) ?: false

    private val _uiState = MutableStateFlow<UIState>(UIState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Stays 0 until getPatientProfile completes, and 0 fails the age check in
     * checkPrerequisitePurchaseHealthPlan, which sends the user to the blocking dialog.
     */
    val userAge = mutableStateOf(0)

    var currentLanguage: Language = Language.ENGLISH

    /**
     * These three stay empty until getPatientProfile runs, and
     * trackMoEngageHealthPlanCheckoutPageNotEligible sends them as they are at that moment.
     */
    var patientName: String = ""
    var patientCID: String = ""
    var patientDateOfBirth: String = ""

    /**
     * Fetches the profile once per call. A null profile or null fields go through replaceIfNull,
     * and the age falls back to 0 when the date of birth is missing.
     */
    fun getPatientProfile() {
        viewModelScope.launch {
            val response = getUserProfileUseCase(Unit)
            val profile = response.getData<PatientProfile>()
            patientName = profile?.fullName.replaceIfNull()
            patientCID = profile?.id.replaceIfNull()
            patientDateOfBirth = profile?.dateOfBirth.replaceIfNull()
            userAge.value = profile?.dateOfBirth?.calculateAge()?.years ?: 0
        }
    }

    /**
     * A Success result does not set UIState.Success directly; it hands off to the subscription
     * step first. Errors carry the exception message, or an empty one, and Complete changes
     * nothing.
     */
    fun getHealthPlanDetail() {
        viewModelScope.launch {
            healthPlanId?.let {
                getHealthPlanDetailUseCase(it).collect {
                    when (it) {
                        is UseCaseResult.Success -> {
                            getMySubscriptionAndShowHealthPlanDetail(it.data)
                        }

                        is UseCaseResult.Loading -> _uiState.value = UIState.Loading

                        is UseCaseResult.Error -> {
                            _uiState.value = UIState.Error(it.exception.message.orEmpty())
                        }
                        UseCaseResult.Complete -> {}
                    }
                }
            }
        }
    }

    /**
     * Runs inside the detail collector, so each detail Success starts a fresh subscription
     * collection. Error and Complete fall to the else branch and still show the plan with the
     * current blocking state, so a failed subscription lookup does not hide the page.
     */
    private suspend fun getMySubscriptionAndShowHealthPlanDetail(
        healthPlanDetailResult: HealthPlanDetailResult,
        parameters: HealthPlanMySubsRequestEntity = HealthPlanMySubsRequestEntity()
    ) {
        getHealthPlanSubscriptionUseCase(parameters).collect { subscriptionEntityResult ->
            when (subscriptionEntityResult) {
                is UseCaseResult.Loading -> {
                    _uiState.value = UIState.Loading
                }

                is UseCaseResult.Success -> {
                    val data = subscriptionEntityResult.data.data
                    // Only the one subscription picked by getHealthPlanSubscriptionMinByOrNull
                    // decides the state, and it is null when there is no subscription list.
                    val activeSubscription =
                        data.subscription?.getHealthPlanSubscriptionMinByOrNull()
                    // The check compares strings. If the picked subscription's status equals
                    // "PENDING", the state becomes WAITING_PAYMENT. Any other status keeps the
                    // existing value, so a state restored from saved state is not reset to NONE.
                    val currentBlockingState =
                        if (activeSubscription?.subscriptionStatus == SubscriptionStatus.PENDING.name) BlockingState.WAITING_PAYMENT else blockingState.value
                    val currentOrderId = activeSubscription?.orderId.orEmpty()
                    // Saving before updating the Compose state lets a recreated ViewModel start
                    // from the same blocking state and order id.
                    savedStateHandle[BLOCKING_STATE] = currentBlockingState
                    savedStateHandle[ORDER_ID] = currentOrderId
                    blockingState.value = currentBlockingState
                    orderId.value = currentOrderId
                    showHealthPlanDetail(healthPlanDetailResult)
                }

                else -> showHealthPlanDetail(healthPlanDetailResult)
            }
        }
    }

    /**
     * Each with block brings that model's companion extension into scope so it can map the plan
     * into one screen section.
     */
    private fun showHealthPlanDetail(healthPlanDetailResult: HealthPlanDetailResult) {
        _uiState.value = UIState.Success(
            with(HeaderSectionModel) { healthPlanDetailResult.getHeaderSection() },
            healthPlanDetailResult.getDescriptionSection(),
            with(LabTestItemModel) { healthPlanDetailResult.getIncludedLabTestsSection() },
            with(ConsultationItemModel) { healthPlanDetailResult.getIncludedConsultationSection() },
            with(HowItWorkItemModel) { healthPlanDetailResult.getHowItWorksSection() },
            with(FooterSectionModel) { healthPlanDetailResult.getFooterSection() },
            with(HealthPlanPurchaseModel) { healthPlanDetailResult.getPurchaseModel() },
            healthPlanDetailResult.product.type
        )
    }

    /**
     * The blockingState parameter defaults to NONE and is separate from the field, so callers must
     * pass the field to make a pending payment block the purchase. For example, age 17 with NONE
     * passes on to the type check, while age 16, or WAITING_PAYMENT at any age, calls
     * showBlockingDialog.
     */
    fun checkPrerequisitePurchaseHealthPlan(
        childFragmentManager: FragmentManager,
        type: Product.Type,
        blockingState: BlockingState = BlockingState.NONE,
        showBlockingDialog: () -> Unit,
        chooseOtherPlan: () -> Unit = {},
        callback: () -> Unit
    ) {
        // Guests are tracked and shown the login dialog, and neither callback runs.
        if (!verifyUserLoggedIn()) {
            // show non login dialog
            trackMoEngageHealthPlanCheckoutPageGuest()
            val dialog = NonLoginDialog.newInstance(NavigationOrigin.Home)
            dialog.show(childFragmentManager, "")
        } else if (userAge.value >= 17 && blockingState == BlockingState.NONE) {
            // verifyUserQualified
            when (type) {
                Product.Type.EXERCISE -> {
                    // NotDetected only raises the personalization alert flag. NotCompleted opens
                    // the survey dialog with IS_BACK_TO_HEALTH_PLAN_DETAIL set to true, and any
                    // other state moves on to the final step.
                    when (getUserPersonalizeSurveyState()) {
                        is UserHasPersonalizationSurveyState.NotDetected -> {
                            // show alert personalization
                            updateAlertPersonalizationState(true)
                        }

                        is UserHasPersonalizationSurveyState.NotCompleted -> {
                            // show Non Survey Dialog
                            val bundle = bundleOf(
                                IS_BACK_TO_HEALTH_PLAN_DETAIL to true
                            )
                            val surveyDialog =
                                NonSurveyDialog.newInstance(NavigationOrigin.None, bundle)
                            surveyDialog.show(childFragmentManager, "")
                        }

                        else -> {
                            // Female users must confirm in the pregnancy dialog. onConfirm
                            // continues the purchase, onClosed runs chooseOtherPlan, and onDismiss
                            // leaves the flow where it is.
                            if (isUserFemale()) {
                                val pregnantDialog = NonPregnantDialog.newInstance(object : NonPregnantCallback {
                                    override fun onClosed() {
                                        chooseOtherPlan()
                                    }

                                    override fun onConfirm() {
                                        callback()
                                    }

                                    override fun onDismiss() {
                                    }
                                })
                                pregnantDialog.show(childFragmentManager, "")
                            } else {
                                callback()
                            }
                        }
                    }
                }

                // Meal plans use the same survey gate as exercise plans but skip the pregnancy
                // dialog.
                Product.Type.MEAL -> {
                    when (getUserPersonalizeSurveyState()) {
                        is UserHasPersonalizationSurveyState.NotDetected -> {
                            // show alert personalization
                            updateAlertPersonalizationState(true)
                        }

                        is UserHasPersonalizationSurveyState.NotCompleted -> {
                            // show Non Survey Dialog
                            val bundle = bundleOf(
                                IS_BACK_TO_HEALTH_PLAN_DETAIL to true
                            )
                            val surveyDialog =
                                NonSurveyDialog.newInstance(NavigationOrigin.None, bundle)
                            surveyDialog.show(childFragmentManager, "")
                        }

                        else -> {
                            callback()
                        }
                    }
                }

                else -> {
                    // All other product types go straight to the purchase once age and blocking
                    // state pass.
                    callback()
                }
            }
        } else {
            // show blocking screen
            showBlockingDialog()
        }
    }

    /**
     * Each tracking method emits its event in its own viewModelScope coroutine, so it returns at
     * once and the emission is cancelled when the ViewModel is cleared.
     */
    fun trackMoEngageHealthPlanDetailPage() {
        viewModelScope.launch {
            moEngageEventHandler.emitEvent(HealthPlanDetailsPage())
        }
    }

    fun trackMoEngageHealthPlanWhatsIncluded() {
        viewModelScope.launch {
            moEngageEventHandler.emitEvent(HealthPlanDetailsPageWhatsIncluded())
        }
    }

    fun trackMoEngageHealthPlanHowItWorks() {
        viewModelScope.launch {
            moEngageEventHandler.emitEvent(HealthPlanDetailsPageHowItWorks())
        }
    }

    fun trackMoEngageHealthPlanBuyPlans() {
        viewModelScope.launch {
            moEngageEventHandler.emitEvent(HealthPlanDetailsPageBuyPlans())
        }
    }

    fun trackMoEngageHealthPlanCheckoutPageGuest() {
        viewModelScope.launch {
            moEngageEventHandler.emitEvent(HealthPlanCheckoutPageGuest())
        }
    }

    fun trackMoEngageHealthPlanCheckoutPageNotEligible() {
        viewModelScope.launch {
            // The event carries the patient fields as they stand now, which are empty strings when
            // the profile has not loaded.
            moEngageEventHandler.emitEvent(HealthPlanCheckoutPageNotEligible(patientName, patientCID, patientDateOfBirth))
        }
    }

    companion object {
        /**
         * Defined in the companion so showHealthPlanDetail can call it alongside the other section
         * mappers.
         */
        fun HealthPlanDetailResult.getDescriptionSection(): String {
            return product.description
        }

        /**
         * These keys must match the argument names put into SavedStateHandle, since the fields
         * above read them back by these exact strings.
         */
        const val HEALTH_PLAN_ID = "healthPlanId"
        const val BLOCKING_STATE = "blockingState"
        const val KEY_PARAM = "param"
        const val IS_FROM_CDM = "isFromCdm"
        const val IS_BACK_TO_HEALTH_PLAN_DETAIL = "isFromHealthPlanDetail"
        const val ORDER_ID = "orderId"
    }
}
