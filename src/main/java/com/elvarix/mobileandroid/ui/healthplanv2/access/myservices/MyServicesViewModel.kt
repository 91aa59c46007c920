/*
 * Loads a health plan subscription for a chosen week and checks whether a consultation may start,
 * publishing progress and results through one observable state. A fetch event goes to getServices,
 * which collects the subscription use case's flow and maps loading, error and success onto the
 * state. On a first load it may work out the running week and fetch again for it, with the new job
 * replacing the old. The consultation check shares the same servicesUIState but reports its answer
 * through two callbacks instead of the state.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanValidateStartConsultRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanSubscriptionUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanValidationStartConsultUseCase
import com.elvarix.mobileandroid.ui.healthplanv2.getCurrentWeek
import com.elvarix.mobileandroid.utils.replaceIfNull
import com.elvarix.mobileandroid.utils.toLocalDate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class MyServicesViewModel @Inject constructor(
    private val getHealthPlanSubscriptionUseCase: GetHealthPlanSubscriptionUseCase,
    private val getHealthPlanValidationStartConsultUseCase: GetHealthPlanValidationStartConsultUseCase
) : ViewModel() {
    /**
     * Fetches and consultation checks both write servicesUIState here, so whichever emits last
     * decides what the screen shows.
     */
    private val _myServicesState = MutableStateFlow(MyServicesState())
    val myServicesState: StateFlow<MyServicesState> = _myServicesState.asStateFlow()

    /**
     * Only the services fetch is tracked; the coroutines started by getValidationStartConsultation
     * are not stored and are never cancelled here.
     */
    private var servicesJob: Job? = null

    fun onEvent(event: MyServicesEvent) {
        when (event) {
            is MyServicesEvent.OnFetchServices -> getServices(event.param)
        }
    }

    /**
     * Switches the state to Loading without starting any request, for callers that want the
     * spinner before an event arrives.
     */
    fun showLoading() {
        _myServicesState.update { it.copy(servicesUIState = ServicesUIState.Loading) }
    }

    /**
     * Each call launches its own coroutine and cancels any earlier one, so a slower response for
     * another week cannot overwrite the state.
     */
    private fun getServices(parameters: HealthPlanMySubsRequestEntity) {
        servicesJob?.cancel()
        servicesJob = viewModelScope.launch {
            getHealthPlanSubscriptionUseCase(parameters).collect { result ->
                when (result) {
                    is UseCaseResult.Error -> {
                        _myServicesState.update {
                            // A null messageError becomes Error with an empty string, so the UI
                            // always gets a non-null message.
                            it.copy(servicesUIState = ServicesUIState.Error(result.exception.messageError ?: ""))
                        }
                    }

                    is UseCaseResult.Loading -> {
                        _myServicesState.update {
                            it.copy(servicesUIState = ServicesUIState.Loading)
                        }
                    }

                    is UseCaseResult.Success -> {
                        // Only the first subscription is read; a null or empty list gives a null
                        // subscription, so totalWeek falls back to 0.
                        val subscription = result.data.data.subscription?.firstOrNull()
                        val startDate = subscription?.weekDetail?.weekStartDate.replaceIfNull()
                        val endDate = subscription?.weekDetail?.weekEndDate.replaceIfNull()
                        val totalWeek = subscription?.weekDetail?.durationWeek ?: 0

                        // Example: on a first load where getCurrentWeek returns 3, currentWeek is
                        // 3; if it returns null and durationWeek is 5, it is 5; on a later load
                        // the requested week is used as is.
                        val currentWeek = if (parameters.isFirstTimeLoad) {
                            getCurrentWeek(startDate.toLocalDate("yyyy-MM-dd"), endDate.toLocalDate("yyyy-MM-dd"), weekDuration = totalWeek)
                                ?: totalWeek
                        } else {
                            parameters.week
                        }

                        // On first load, fetch again for the week that is currently running
                        if (currentWeek > 1 && parameters.isFirstTimeLoad) {
                            // This call cancels servicesJob, which is the coroutine running this
                            // block, and starts a new one; isFirstTimeLoad is false there, so the
                            // new fetch does not start another.
                            getServices(parameters.copy(week = currentWeek, isFirstTimeLoad = false))
                        }

                        // The update is not suspending, so it still runs in this pass even right
                        // after the job was cancelled above.
                        _myServicesState.update {
                            it.copy(
                                servicesUIState = ServicesUIState.Success,
                                data = result.data.data,
                                currentWeek = subscription?.weekDetail?.week ?: 1
                            )
                        }
                    }
                    UseCaseResult.Complete -> {}
                }
            }
        }
    }

    fun getValidationStartConsultation(
        healthPlanValidateStartConsultRequestEntity: HealthPlanValidateStartConsultRequestEntity,
        onJoinChatEnabled: () -> Unit,
        onJoinChatDisabled: () -> Unit
    ) {
        viewModelScope.launch {
            getHealthPlanValidationStartConsultUseCase.invoke(
                healthPlanValidateStartConsultRequestEntity
            ).collect { response ->
                when (response) {
                    is UseCaseResult.Loading -> {
                        _myServicesState.update {
                            it.copy(servicesUIState = ServicesUIState.Loading)
                        }
                    }

                    is UseCaseResult.Success -> {
                        // Success is set before a callback runs, so the loading state is cleared
                        // whichever callback the response picks.
                        _myServicesState.update {
                            it.copy(servicesUIState = ServicesUIState.Success)
                        }
                        if (response.data.isConsultationEnabled) {
                            onJoinChatEnabled.invoke()
                        } else {
                            onJoinChatDisabled.invoke()
                        }
                    }

                    is UseCaseResult.Error -> {
                        _myServicesState.update {
                            it.copy(servicesUIState = ServicesUIState.Error(response.exception.messageError ?: ""))
                        }
                    }
                    UseCaseResult.Complete -> {}
                }
            }
        }
    }
}
