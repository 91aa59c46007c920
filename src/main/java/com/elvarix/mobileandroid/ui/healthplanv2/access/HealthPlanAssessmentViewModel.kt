/*
 * Loads the user's health plan subscriptions and patient profile, and checks whether a
 * consultation may start, publishing results through StateFlows that the UI observes. All three
 * operations write Loading, Success or Error into the one assessmentState, so whichever update
 * lands last decides what the UI shows. The profile is read from local storage first and fetched
 * from the server when that read fails or yields no first name. Subscriptions are narrowed to
 * new-enrollment entries before they are published.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanValidateStartConsultRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SubscriptionStatus
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanSubscriptionUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanValidationStartConsultUseCase
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase
import com.elvarix.mobileandroid.ui.profile.model.UserProfileDataUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HealthPlanAssessmentViewModel @Inject constructor(
    private val getHealthPlanSubscriptionUseCase: GetHealthPlanSubscriptionUseCase,
    private val getProfileDataLocalUseCase: GetProfileDataLocalUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getHealthPlanValidationStartConsultUseCase: GetHealthPlanValidationStartConsultUseCase,
) : ViewModel() {

    /**
     * Shared by every loader and by onEvent; each update uses copy, so loaders leave sheetContent
     * alone and sheet changes leave the load status alone.
     */
    private val _assessmentState = MutableStateFlow(HealthPlanAssessmentState())
    val assessmentState: StateFlow<HealthPlanAssessmentState> = _assessmentState.asStateFlow()
    /**
     * A plain var rather than a flow, so changing it notifies no collector; it lives as long as
     * the ViewModel does.
     */
    var floatingBannerFromArgsIsShown = false
    /**
     * Starts as PatientProfile.DEFAULT; getUserProfile reads its firstName afterwards to decide
     * whether the server fallback is needed.
     */
    private val _patientProfileData = MutableStateFlow(PatientProfile.DEFAULT)
    val patientProfileData = _patientProfileData.asStateFlow()

    private val _dataHealthPlanSubscription = MutableStateFlow(HealthPlanSubscriptionEntity())
    val dataHealthPlanSubscription = _dataHealthPlanSubscription.asStateFlow()

    /**
     * The only entry point for UI events; fetching delegates to getAssessment, and sheet content
     * is stored directly in state.
     */
    fun onEvent(event: HealthPlanAssessmentEvent) {
        when (event) {
            HealthPlanAssessmentEvent.OnFetchAssessment -> {
                getAssessment()
            }
            is HealthPlanAssessmentEvent.OnSetSheetContent -> {
                _assessmentState.update {
                    it.copy(sheetContent = event.value)
                }
            }
        }
    }

    fun showLoading(){
        _assessmentState.update {
            it.copy(assessmentState = AssessmentUIState.Loading)
        }
    }

    /**
     * Every call launches a fresh collection in viewModelScope and does not cancel earlier ones,
     * so repeated calls collect in parallel until the scope is cleared.
     */
    fun getAssessment() {
        viewModelScope.launch {
            getHealthPlanSubscriptionUseCase(HealthPlanMySubsRequestEntity())
                .collect {
                    when (it) {
                        is UseCaseResult.Error -> {
                            _assessmentState.update { state ->
                                state.copy(assessmentState = AssessmentUIState.Error(it.exception.messageError ?: ""))
                            }
                        }
                        is UseCaseResult.Loading -> {
                            _assessmentState.update { state ->
                                state.copy(assessmentState = AssessmentUIState.Loading)
                            }
                        }
                        is UseCaseResult.Success -> {
                            // Subscription data is published before the status flips to Success,
                            // so an observer reacting to Success already finds the filtered data.
                            setDataSubscription(it.data.data)
                            _assessmentState.update { state ->
                                state.copy(assessmentState = AssessmentUIState.Success)
                            }
                        }
                        // Complete changes nothing, so the state keeps whatever the last Loading,
                        // Success or Error set.
                        UseCaseResult.Complete -> {}
                    }
                }
        }
    }

    /**
     * Reassigns the subscription list on the passed entity itself, keeping only entries whose
     * status string equals the enum name; for example statuses [NEW_ENROLLMENT, another] leave one
     * entry, and a null list stays null.
     */
    fun setDataSubscription(data: HealthPlanSubscriptionEntity) {
        data.subscription = data.subscription?.filter {
            it.subscriptionStatus == SubscriptionStatus.NEW_ENROLLMENT.name
        }
        _dataHealthPlanSubscription.value = data
    }

    /**
     * Loading is set synchronously, before the coroutine starts, so the UI shows progress at once.
     */
    fun getUserProfile() {
        _assessmentState.update {
            it.copy(assessmentState = AssessmentUIState.Loading)
        }
        viewModelScope.launch {
            val result = getProfileDataLocalUseCase(Unit)
            if (result is UseCaseResult.Success) {
                // Only a non-empty first name counts as a usable local profile; otherwise the
                // state stays Loading until the server call reports.
                if (result.data.firstName.isNullOrEmpty().not()) {
                    _patientProfileData.value =
                        UserProfileDataUiState.Success(result.data).patientProfileData ?: PatientProfile.DEFAULT
                    _assessmentState.update {
                        it.copy(assessmentState = AssessmentUIState.Success)
                    }
                }
            } else if (result is UseCaseResult.Error) {
                getUserProfileServer()
            }
            // Fall back to the server while no profile name is available
            if (_patientProfileData.value.firstName.isNullOrEmpty()) {
                getUserProfileServer()
            }
        }
    }

    /**
     * Runs in its own coroutine, so getUserProfile's coroutine does not wait for it; on Success
     * the profile is replaced even if its first name is empty.
     */
    private fun getUserProfileServer() {
        viewModelScope.launch {
            when(val data = getUserProfileUseCase(Unit)){
                is UseCaseResult.Loading->{
                    _assessmentState.update {
                        it.copy(assessmentState = AssessmentUIState.Loading)
                    }
                }
                is UseCaseResult.Success-> {
                    _patientProfileData.value = UserProfileDataUiState.Success(
                        data.data
                    ).patientProfileData ?: PatientProfile.DEFAULT

                    _assessmentState.update {
                        it.copy(assessmentState = AssessmentUIState.Success)
                    }
                }
                is UseCaseResult.Error->{
                    _assessmentState.update {
                        // A missing error message becomes an empty string, so Error always carries
                        // a non-null text.
                        it.copy(assessmentState = AssessmentUIState.Error(data.exception.messageError ?: ""))
                    }
                }
                UseCaseResult.Complete -> {}
            }
        }
    }

    /**
     * For each Success emission exactly one of the two callbacks runs, chosen by
     * isConsultationEnabled; on Loading or Error neither runs.
     */
    fun getValidationStartConsultation(healthPlanValidateStartConsultRequestEntity: HealthPlanValidateStartConsultRequestEntity,
                                       onJoinChatEnabled: () -> Unit,
                                       onJoinChatDisabled: () -> Unit) {
        viewModelScope.launch {
            getHealthPlanValidationStartConsultUseCase(healthPlanValidateStartConsultRequestEntity).collect{
                when(it){
                    is UseCaseResult.Loading -> {
                        _assessmentState.update { state ->
                            state.copy(assessmentState = AssessmentUIState.Loading)
                        }
                    }
                    is UseCaseResult.Success -> {
                        // The status is set to Success before the callback, so the UI has left
                        // Loading when the callback navigates or reacts.
                        _assessmentState.update { state ->
                            state.copy(assessmentState = AssessmentUIState.Success)
                        }

                        if (it.data.isConsultationEnabled) {
                            onJoinChatEnabled()
                        } else onJoinChatDisabled()
                    }
                    is UseCaseResult.Error -> {
                        _assessmentState.update { state ->
                            state.copy(assessmentState = AssessmentUIState.Error(it.exception.messageError ?: ""))
                        }
                    }
                    UseCaseResult.Complete -> {}
                }
            }
        }
    }

    /**
     * Banner data: whether it is shown, its message, and a width flag that defaults to full width.
     */
    data class SuccessBanner(
        val isShow: Boolean,
        val message: String,
        val isFullWidth: Boolean = true
    )
}
