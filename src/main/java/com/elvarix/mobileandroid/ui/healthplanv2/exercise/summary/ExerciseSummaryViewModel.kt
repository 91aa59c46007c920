/*
 * Backs the exercise summary screen: it checks whether every exercise has all its sets completed,
 * clears the detail flag on all exercises, and submits the day's exercises as completed through
 * the update use case. Screen flags live in one StateFlow, which setLoading, setError and the
 * submit flow each change through atomic copy updates. Results reach the caller through callbacks
 * rather than state: the reset entity goes to onUpdateExercise and the submit outcome to a Boolean
 * callback. The submit coroutine runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanExerciseUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ExerciseSummaryViewModel @Inject constructor(
    private val updateHealthPlanExerciseUseCase: UpdateHealthPlanExerciseUseCase
): ViewModel() {
    /**
     * Only this class can change the flags, because the public uiState exposes this flow as
     * read-only.
     */
    private val _uiState = MutableStateFlow(ExerciseSummaryUiState())
    val uiState: StateFlow<ExerciseSummaryUiState> = _uiState

    fun isAllExerciseDone(
        exerciseData: HealthPlanExerciseEntity
    ): Boolean {
        // An exercise is unfinished when completedSets differs from sets, so 2 of 3 is unfinished
        // and 3 of 3 is not. Any mismatch counts as unfinished, including more sets completed than
        // planned.
        val mappedExercises = exerciseData.dailyExercises.flatMap { dailyExercise ->
            dailyExercise.exercises.filter { it.completedSets != it.sets }
        }

        // True when no unfinished exercise remains, which also holds when dailyExercises is empty
        // or every day has no exercises.
        return mappedExercises.isEmpty()
    }

    fun transformExerciseDataIsShowDetailToFalse(
        exerciseData: HealthPlanExerciseEntity,
        onUpdateExercise: (HealthPlanExerciseEntity) -> Unit = {}
    ) {
        // Builds a new entity through nested copies and leaves the input unchanged; only
        // isShowingDetail is reset, and every other field is kept.
        var newExerciseData = exerciseData.copy(
            dailyExercises = exerciseData.dailyExercises.map { dailyExercise ->
                dailyExercise.copy(
                    exercises = dailyExercise.exercises.map { exercise ->
                        exercise.copy(isShowingDetail = false)
                    }
                )
            }
        )

        onUpdateExercise(newExerciseData)
        // Loading is turned off only after the caller has received the reset data.
        setLoading(false)
    }

    fun setLoading(isLoading: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(isLoading = isLoading)
        }
    }

    fun setError(isError: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(isError = isError)
        }
    }

    /**
     * Sends the whole day with isCompleted fixed to true, whatever each exercise's completedSets
     * is, and copies every exercise and equipment field into the use case's parameter types.
     */
    fun submitExerciseAsCompleted(
        subscriptionId: String,
        dayNo: Int,
        exerciseData: HealthPlanExerciseEntity,
        callback: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            updateHealthPlanExerciseUseCase(
                UpdateHealthPlanExerciseUseCase.UpdateHealthPlanExerciseUseCaseParam(
                    referenceCode = subscriptionId,
                    dayNo = dayNo,
                    isCompleted = true,
                    dailyExercises = exerciseData.dailyExercises.map { dailyExercise ->
                        UpdateHealthPlanExerciseUseCase.UpdateHealthPlanExerciseUseCaseParamDailyExerciseItem(
                            typeCode = dailyExercise.typeCode,
                            typeName = dailyExercise.typeName,
                            exercises = dailyExercise.exercises.map { exercise ->
                                UpdateHealthPlanExerciseUseCase.UpdateHealthPlanExerciseUseCaseParamExerciseItem(
                                    referenceId = exercise.referenceId,
                                    name = exercise.name,
                                    activityId = exercise.activityId,
                                    categoryCode = exercise.categoryCode,
                                    categoryName = exercise.categoryName,
                                    imageUrlPath = exercise.imageUrlPath,
                                    videoUrlPath = exercise.videoUrlPath,
                                    mets = exercise.mets,
                                    setDuration = exercise.setDuration,
                                    sets = exercise.sets,
                                    reps = exercise.reps,
                                    setCalories = exercise.setCalories,
                                    completedSets = exercise.completedSets,
                                    equipments = exercise.equipments.map { equipment ->
                                        UpdateHealthPlanExerciseUseCase.UpdateHealthPlanExerciseUseCaseParamEquipmentItem(
                                            name = equipment.name,
                                            imageUrlPath = equipment.imageUrlPath
                                        )
                                    },
                                    dataSource = exercise.dataSource
                                )
                            }
                        )
                    }
                )
            ).collect { response ->
                when (response) {
                    is UseCaseResult.Loading -> {
                        // isSubmitLoading is raised on Loading and lowered only on Complete, so it
                        // stays true if the flow ends without emitting Complete.
                        _uiState.update { currentState ->
                            currentState.copy(isSubmitLoading = true)
                        }
                    }
                    is UseCaseResult.Success -> callback(true)
                    is UseCaseResult.Error -> {
                        // A failure is reported only through the callback; isError is left
                        // unchanged here.
                        callback(false)
                    }
                    is UseCaseResult.Complete -> {
                        _uiState.update { currentState ->
                            currentState.copy(isSubmitLoading = false)
                        }
                    }
                }
            }
        }
    }
}
