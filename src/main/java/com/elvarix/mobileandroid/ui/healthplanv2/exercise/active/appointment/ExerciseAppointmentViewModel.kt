/*
 * Holds the state of an exercise appointment screen and fills it from two use cases that each
 * return a flow of UseCaseResult. UI events reach onEvent, which either sets the week and
 * first-load fields directly or starts a subscription fetch. Every result is mapped into one
 * shared MutableStateFlow as Loading, Error or Success. On a first-time load, a fetch may start a
 * second fetch for the week worked out from the subscription's dates. A separate validation call
 * sets the same UI state and reports whether chat can be joined through callbacks.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment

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

/**
 * Hilt supplies both use cases, and their flows are collected in viewModelScope, so every
 * collection ends when the ViewModel is cleared.
 */
@HiltViewModel
class ExerciseAppointmentViewModel @Inject constructor(
    private val getHealthPlanSubscriptionUseCase: GetHealthPlanSubscriptionUseCase,
    private val getHealthPlanValidationStartConsultUseCase: GetHealthPlanValidationStartConsultUseCase
) : ViewModel() {


    /**
     * All writes go through update, which applies each copy atomically, so collectors writing at
     * the same time do not overwrite each other's fields.
     */
    private val _exerciseAppointmentState = MutableStateFlow(ExerciseAppointmentState())
    val exerciseAppointmentState: StateFlow<ExerciseAppointmentState> =
        _exerciseAppointmentState.asStateFlow()

    /**
     * Tracks only the subscription collection; validation calls are launched untracked and are
     * never cancelled here.
     */
    private var servicesJob: Job? = null

    fun onEvent(event: ExerciseAppointmentEvent) {
        when (event) {
            is ExerciseAppointmentEvent.OnFetchServices -> {
                getServices(event.param)
            }

            is ExerciseAppointmentEvent.OnSetCurrentWeek -> {
                // Changes only the stored week and does not start a fetch for it.
                _exerciseAppointmentState.update { state ->
                    state.copy(
                        currentWeek = event.weekNo
                    )
                }
            }

            is ExerciseAppointmentEvent.OnSetFirstTimeLoad -> {
                _exerciseAppointmentState.update { state ->
                    state.copy(
                        isFirstTimeLoad = event.isFirstTimeLoad
                    )
                }
            }
        }
    }

    /**
     * Sets Loading without starting any work; the state stays Loading until a later fetch or
     * validation result replaces it.
     */
    fun showLoading() {
        _exerciseAppointmentState.update { state ->
            state.copy(
                exerciseAppointmentUIState = ExerciseAppointmentUIState.Loading
            )
        }
    }

    private fun getServices(parameters: HealthPlanMySubsRequestEntity) {
        // Each call starts its own collection and cancels any earlier one.
        servicesJob?.cancel()
        servicesJob = viewModelScope.launch {
            getHealthPlanSubscriptionUseCase.invoke(parameters).collect { result ->
                when (result) {
                    is UseCaseResult.Error -> {
                        // Error and Loading both record the requested week, so the week shown
                        // matches the request even when no data has arrived.
                        _exerciseAppointmentState.update { state ->
                            state.copy(
                                exerciseAppointmentUIState =
                                ExerciseAppointmentUIState.Error(result.exception.messageError.orEmpty()),
                                currentWeek = parameters.week
                            )
                        }
                    }

                    is UseCaseResult.Loading -> {
                        _exerciseAppointmentState.update { state ->
                            state.copy(
                                exerciseAppointmentUIState = ExerciseAppointmentUIState.Loading,
                                currentWeek = parameters.week
                            )
                        }
                    }

                    is UseCaseResult.Success -> {
                        // Only the first subscription is read; a null or empty list leaves subs
                        // null, so both dates come from replaceIfNull and week falls back to 0.
                        val subs = result.data.data.subscription?.firstOrNull()
                        val startDate = subs?.weekDetail?.weekStartDate.replaceIfNull()
                        val endDate = subs?.weekDetail?.weekEndDate.replaceIfNull()
                        val week = subs?.weekDetail?.durationWeek ?: 0
                        var newCurrentWeek = if (parameters.isFirstTimeLoad) {
                            getCurrentWeek(
                                startDate.toLocalDate("yyyy-MM-dd"),
                                endDate.toLocalDate("yyyy-MM-dd"),
                                week
                            )
                        } else {
                            parameters.week
                        }


                        // If getCurrentWeek gives null, the subscription's durationWeek is used
                        // instead. For example, on first load with durationWeek 4 and
                        // getCurrentWeek returning 3, the week is 3, and since 3 > 1 a new fetch
                        // runs for week 3 with isFirstTimeLoad false.
                        newCurrentWeek = newCurrentWeek ?: week
                        // On first load, fetch again for the week that is current by date
                        if (newCurrentWeek > 1 && parameters.isFirstTimeLoad) {
                            // This call cancels the coroutine it runs in through servicesJob. The
                            // update below still runs because it does not suspend, but this
                            // collection stops at its next suspension point.
                            getServices(
                                parameters.copy(
                                    week = newCurrentWeek,
                                    isFirstTimeLoad = false
                                )
                            )
                        }
                        // currentWeek comes from the response's weekDetail.week, defaulting to 1,
                        // not from newCurrentWeek.
                        _exerciseAppointmentState.update { state ->
                            state.copy(
                                exerciseAppointmentUIState = ExerciseAppointmentUIState.Success,
                                data = result.data.data,
                                currentWeek = subs?.weekDetail?.week ?: 1
                            )
                        }

                    }
                    // Complete changes nothing, so the last Success or Error state stays in place.
                    UseCaseResult.Complete -> {}
                }
            }
        }
    }

    /**
     * The callbacks are invoked only on Success; on Error neither runs and only the error state is
     * set. Repeated calls overlap, and each one writes to the shared state.
     */
    fun getValidationStartConsultation(
        healthPlanValidateStartConsultRequestEntity: HealthPlanValidateStartConsultRequestEntity,
        onJoinChatEnabled: () -> Unit,
        onJoinChatDisabled: () -> Unit
    ) {
        viewModelScope.launch {
            getHealthPlanValidationStartConsultUseCase.invoke(healthPlanValidateStartConsultRequestEntity).collect { result ->
                when (result) {
                    is UseCaseResult.Loading -> {
                        _exerciseAppointmentState.update { state ->
                            state.copy(
                                exerciseAppointmentUIState = ExerciseAppointmentUIState.Loading
                            )
                        }
                    }

                    is UseCaseResult.Success -> {
                        _exerciseAppointmentState.update { state ->
                            state.copy(
                                exerciseAppointmentUIState = ExerciseAppointmentUIState.Success
                            )
                        }
                        // The state is set to Success before the callback runs, so a callback that
                        // reads the state already sees Success.
                        if (result.data.isConsultationEnabled) onJoinChatEnabled.invoke() else onJoinChatDisabled.invoke()
                    }

                    is UseCaseResult.Error -> {
                        _exerciseAppointmentState.update { state ->
                            state.copy(
                                exerciseAppointmentUIState = ExerciseAppointmentUIState.Error(result.exception.messageError.orEmpty())
                            )
                        }
                    }
                    UseCaseResult.Complete -> {}
                }
            }
        }
    }
}
