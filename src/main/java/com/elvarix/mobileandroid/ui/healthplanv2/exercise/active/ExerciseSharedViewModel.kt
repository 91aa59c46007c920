/*
 * Holds the exercise screen state that several screens share: the loaded plan for one day, the
 * selected day number, the user's first name and the current tab index. The init block loads the
 * first name once from the remote or local profile. getHealthPlanExerciseFromApi fetches a day's
 * plan, checks it and publishes it to sharedExerciseData, reporting progress through callbacks.
 * updateHealthPlanLocal lets callers replace that value without a request. simplifyLog returns a
 * stripped copy of a plan and leaves the stored state unchanged.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanExerciseUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ExerciseSharedViewModel @Inject constructor(
    private val getHealthPlanExerciseUseCase: GetHealthPlanExerciseUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getProfileDataLocalUseCase: GetProfileDataLocalUseCase,
) : ViewModel() {

    /**
     * Holds HealthPlanExerciseEntity.default until a fetch is accepted or updateHealthPlanLocal is
     * called.
     */
    private val _sharedExerciseData =
        MutableStateFlow<HealthPlanExerciseEntity>(HealthPlanExerciseEntity.default)
    val sharedExerciseData: StateFlow<HealthPlanExerciseEntity> = _sharedExerciseData.asStateFlow()

    /**
     * Stays null until setDayNo or a fetch assigns a day.
     */
    private val _dayNo = MutableStateFlow<Int?>(null)
    val dayNo: StateFlow<Int?> = _dayNo.asStateFlow()

    private val _firstName = MutableStateFlow<String?>(null)
    val firstName: StateFlow<String?> = _firstName.asStateFlow()

    /**
     * Starts at tab 0. updateCurrentTab stores any Int without a range check.
     */
    private val _currentTab = MutableStateFlow(0)
    val currentTab: StateFlow<Int> = _currentTab.asStateFlow()

    init {
        viewModelScope.launch {
            // Both profile sources are queried one after the other, so the local lookup runs even
            // when the remote one returns data.
            val remote = getUserProfileUseCase.invoke(Unit)
            val local = getProfileDataLocalUseCase.invoke(Unit)

            // Prefer the remote profile, fall back to the locally stored one
            val data = remote.getData() ?: local.getData()

            // If neither source yields data, firstName keeps its null value.
            data?.let {
                _firstName.value = it.firstName
            }
        }
    }

    fun setDayNo(dayNo: Int?) {
        _dayNo.value = dayNo
    }

    /**
     * Returns the launched Job so the caller can cancel the collection. Each callback fires once
     * for every matching emission of the use case flow.
     */
    fun getHealthPlanExerciseFromApi(
        subscriptionId: String,
        dayNo: Int,
        onLoading: () -> Unit = {},
        onSuccess: (HealthPlanExerciseEntity) -> Unit = {},
        onError: (String) -> Unit = {},
    ): Job = viewModelScope.launch {
        // The day is set before the request, so dayNo shows the requested day even if the fetch
        // then fails.
        _dayNo.value = dayNo
        getHealthPlanExerciseUseCase.invoke(
            GetHealthPlanExerciseUseCase.GetExerciseLogsParams(subscriptionId, dayNo)
        ).collect {
            when (it) {
                is UseCaseResult.Loading -> onLoading()

                is UseCaseResult.Success -> {
                    // Assumes the success payload is a DataEntity that wraps a
                    // HealthPlanExerciseEntity. Any other shape throws a ClassCastException inside
                    // the coroutine.
                    val healthPlanExerciseData =
                        (it.data as DataEntity<*>).data as HealthPlanExerciseEntity
                    // A training day with no exercises is rejected. For example, isRestDay=false
                    // with an empty list goes to onError, while isRestDay=true with an empty list
                    // is accepted.
                    if (!healthPlanExerciseData.isRestDay && healthPlanExerciseData.dailyExercises.isEmpty()) {
                        Log.e(
                            "Exercise",
                            "rest day false/null & daily exercise empty",
                        )
                        onError("rest day false/null & daily exercise empty")
                    } else {
                        // The shared state is updated before onSuccess runs, so the callback
                        // already sees the new value.
                        _sharedExerciseData.value = healthPlanExerciseData
                        onSuccess(healthPlanExerciseData)
                    }
                }

                is UseCaseResult.Error -> onError(it.exception.messageError.orEmpty())
                is UseCaseResult.Complete -> Unit
            }
        }
    }

    fun updateHealthPlanLocal(newData: HealthPlanExerciseEntity) {
        _sharedExerciseData.value = newData
    }

    fun updateCurrentTab(tab: Int) {
        _currentTab.value = tab
    }

    data class DeeplinkExerciseModel(
        val subscriptionId: String,
        val isTriggered: Boolean,
    )

    // Blanks the per-exercise detail fields, keeping the day/exercise structure
    fun simplifyLog(input: HealthPlanExerciseEntity): HealthPlanExerciseEntity {
        /**
         * The data-class copies produce new lists and objects. The input and sharedExerciseData
         * are not modified.
         */
        return input.copy(
            dailyExercises = input.dailyExercises.map { daily ->
                daily.copy(
                    exercises = daily.exercises.map { exercise ->
                        exercise.copy(
                            imageUrl = "",
                            videoUrl = "",
                            imageUrlPath = "",
                            videoUrlPath = "",
                            equipments = emptyList()
                        )
                    }
                )
            }
        )
    }

}
