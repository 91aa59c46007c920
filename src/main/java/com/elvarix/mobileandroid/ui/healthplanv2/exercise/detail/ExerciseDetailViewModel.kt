/*
 * Drives an exercise detail screen: it holds the screen state (loading, error, which exercise is
 * ongoing, and the countdown seconds), the current video URL and a fullscreen flag. The exercise
 * entity itself is never stored here; every method that changes it builds a modified copy from the
 * exerciseData argument and hands it back through onUpdateExercise, so the caller owns the entity.
 * A single countdownJob in viewModelScope counts onGoingTimer down once per second.
 * startExerciseSet begins a set, pauseExerciseSet writes the remaining seconds back into the
 * exercise, and doneExerciseSet sends the whole day to the update use case and applies its
 * Loading, Error or Success result.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity
import com.elvarix.mobileandroid.domain.healthplanv2.exercise.ExerciseExtra
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanExerciseUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanExerciseUseCase.UpdateHealthPlanExerciseUseCaseParam
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanExerciseUseCase.UpdateHealthPlanExerciseUseCaseParamDailyExerciseItem
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanExerciseUseCase.UpdateHealthPlanExerciseUseCaseParamEquipmentItem
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanExerciseUseCase.UpdateHealthPlanExerciseUseCaseParamExerciseItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every copy is derived from the exerciseData passed in, not from the last copy emitted, so
 * callers must pass the latest entity or earlier changes such as isShowingDetail or isOnGoing are
 * dropped.
 */
@HiltViewModel
class ExerciseDetailViewModel @Inject constructor(
    private val updateHealthPlanExerciseUseCase: UpdateHealthPlanExerciseUseCase
) : ViewModel() {

    // region property
    private val _uiState = MutableStateFlow(ExerciseDetailUiState())
    /**
     * onGoingTimer in this state is shared: the countdown job decrements it and pauseExerciseSet
     * reads it to save the remaining seconds.
     */
    val uiState: StateFlow<ExerciseDetailUiState> = _uiState

    /**
     * Stays at its initial value until transformExerciseDataToExpandSelectedExercise or
     * updateVideoUrl sets it.
     */
    private val _videoUrl = MutableStateFlow("")
    val videoUrl: StateFlow<String> = _videoUrl

    /**
     * Holds at most one running countdown; openExerciseDetail checks whether it is active to
     * decide if the ongoing indexes may move.
     */
    private var countdownJob: Job? = null

    private val _isGoingFullScreen = MutableStateFlow(false)
    val isGoingFullScreen: StateFlow<Boolean> = _isGoingFullScreen

    fun setIsGoingFullScreen(isGoingFullScreen: Boolean) {
        _isGoingFullScreen.value = isGoingFullScreen
    }
    // endregion


    // region functions
    fun updateVideoUrl(videoUrl: String) {
        _videoUrl.value = videoUrl
    }

    /**
     * transformExerciseDataToExpandSelectedExercise also clears isLoading itself, so this is only
     * needed for other loading phases.
     */
    fun setLoading(isLoading: Boolean) {
        _uiState.update {
            it.copy(isLoading = isLoading)
        }
    }

    fun setError(isError: Boolean) {
        _uiState.update {
            it.copy(isError = isError)
        }
    }

    /**
     * Runs in the caller's scope rather than viewModelScope because animateScrollToItem suspends
     * on the composable's LazyListState. Indexes of 0 or below skip scrolling; for example, a
     * selectedDailyExerciseIndex of 2 animates to item 2.
     */
    fun animateToSelectedExercise(
        coroutineScope: CoroutineScope, exerciseExtra: ExerciseExtra, listState: LazyListState
    ) {
        coroutineScope.launch {
            if (exerciseExtra.selectedDailyExerciseIndex > 0) {
                listState.animateScrollToItem(exerciseExtra.selectedDailyExerciseIndex)
            }
        }
    }

    /**
     * Applies the navigation extra on entry: it expands only the selected exercise of the selected
     * day and marks it as ongoing in uiState. It then loads that exercise's video into the player
     * and scrolls the list to the day. Days other than the selected one keep their isShowingDetail
     * flags untouched.
     */
    fun transformExerciseDataToExpandSelectedExercise(
        exerciseExtra: ExerciseExtra,
        exerciseData: HealthPlanExerciseEntity,
        exoPlayer: ExoPlayer,
        coroutineScope: CoroutineScope,
        listState: LazyListState,
        onUpdateExercise: (HealthPlanExerciseEntity) -> Unit = {}
    ) {
        // selected exercise
        onUpdateExercise(exerciseData.copy(dailyExercises = exerciseData.dailyExercises.mapIndexed { index, item ->
            if (index == exerciseExtra.selectedDailyExerciseIndex) {
                item.copy(exercises = item.exercises.mapIndexed { exerciseIndex, innerItem ->
                    innerItem.copy(
                        onGoingSetRemainingDuration = innerItem.onGoingSetRemainingDuration,
                        isShowingDetail = exerciseIndex == exerciseExtra.selectedExerciseIndex
                    )
                })
            } else {
                item
            }
        }))

        // Clearing isLoading here ends the initial loading phase once the selection has been
        // applied.
        _uiState.update { state ->
            state.copy(
                onGoingDailyExerciseIndex = exerciseExtra.selectedDailyExerciseIndex,
                onGoingExerciseIndex = exerciseExtra.selectedExerciseIndex,
                isLoading = false
            )
        }

        // getOrNull on both levels turns out-of-range indexes into an empty URL instead of an
        // IndexOutOfBoundsException; the player still receives a MediaItem built from that string.
        val videoUrl =
            exerciseData.dailyExercises.getOrNull(exerciseExtra.selectedDailyExerciseIndex)?.exercises?.getOrNull(
                exerciseExtra.selectedExerciseIndex
            )?.videoUrl.orEmpty()
        updateVideoUrl(videoUrl = videoUrl)
        exoPlayer.setMediaItem(
            MediaItem.fromUri(
                videoUrl
            )
        )

        animateToSelectedExercise(
            coroutineScope = coroutineScope, exerciseExtra = exerciseExtra, listState = listState
        )
    }

    /**
     * Expands one exercise and collapses every other exercise across all days. It also clears
     * isOnGoing everywhere, but it does not cancel countdownJob, so a running countdown keeps
     * ticking.
     */
    fun openExerciseDetail(
        dailyExerciseIndex: Int,
        exerciseIndex: Int,
        exerciseData: HealthPlanExerciseEntity,
        onUpdateExercise: (HealthPlanExerciseEntity) -> Unit
    ) {
        onUpdateExercise(exerciseData.copy(dailyExercises = exerciseData.dailyExercises.mapIndexed { index, item ->
            if (index == dailyExerciseIndex) {
                item.copy(exercises = item.exercises.mapIndexed { exerciseIndexItem, innerItem ->
                    innerItem.copy(
                        isShowingDetail = exerciseIndexItem == exerciseIndex, isOnGoing = false
                    )
                })
            } else {
                item.copy(exercises = item.exercises.map {
                    it.copy(
                        isShowingDetail = false, isOnGoing = false
                    )
                })
            }
        }))

        // While a countdown is active, the ongoing indexes stay on the running set. For example,
        // if (0,1) is counting down and the user opens (1,2), the entity expands (1,2) but uiState
        // still points at (0,1). Without an active job, the opened exercise becomes the ongoing
        // one.
        _uiState.update { state ->
            state.copy(
                onGoingDailyExerciseIndex = if (countdownJob?.isActive == true) {
                    state.onGoingDailyExerciseIndex
                } else {
                    dailyExerciseIndex
                },
                onGoingExerciseIndex = if (countdownJob?.isActive == true) {
                    state.onGoingExerciseIndex
                } else {
                    exerciseIndex
                },
            )
        }
    }

    /**
     * Cancelling the previous job first guarantees that only one countdown decrements
     * onGoingTimer; starting a new set abandons any earlier one without saving its remaining
     * seconds.
     */
    fun startExerciseSet(
        dailyExerciseIndex: Int,
        exerciseIndex: Int,
        exerciseData: HealthPlanExerciseEntity,
        onUpdateExercise: (HealthPlanExerciseEntity) -> Unit
    ) {
        countdownJob?.cancel()

        // Filled as a side effect inside the mapping below. It stays 0 when the indexes match no
        // exercise, and then the countdown ends immediately.
        var timer = 0

        onUpdateExercise(exerciseData.copy(dailyExercises = exerciseData.dailyExercises.mapIndexed { index, entity ->
            if (index == dailyExerciseIndex) {
                entity.copy(exercises = entity.exercises.mapIndexed { innerIndex, innerEntity ->
                    if (innerIndex == exerciseIndex) {
                        // Resumes from the duration saved by pauseExerciseSet, or from setDuration
                        // after a completed set.
                        timer = innerEntity.onGoingSetRemainingDuration
                        innerEntity.copy(
                            isOnGoing = true
                        )
                    } else {
                        innerEntity
                    }
                })
            } else {
                entity
            }
        }))

        _uiState.update { state ->
            state.copy(
                onGoingDailyExerciseIndex = dailyExerciseIndex,
                onGoingExerciseIndex = exerciseIndex,
                onGoingTimer = timer
            )
        }

        // The first decrement happens one second after start. For example, a timer of 3 becomes 2,
        // 1 and 0 at 1s, 2s and 3s, and the job then stops. The loop reads back from _uiState, so
        // it always counts from the latest shared value.
        countdownJob = viewModelScope.launch {

            // A zero or negative start value ends the job without any decrement.
            if (_uiState.value.onGoingTimer <= 0) {
                // Stop if timer is 0
                cancel()
                return@launch
            }

            // Start delay and subtract
            delay(1000)

            while (true) {
                _uiState.update { state -> state.copy(onGoingTimer = state.onGoingTimer - 1) }

                // The job stops at 0 and does not change isOnGoing; finishing the set is left to
                // doneExerciseSet or pauseExerciseSet.
                if (_uiState.value.onGoingTimer <= 0) {
                    // Stop if timer is 0
                    cancel()
                    return@launch
                }

                // Delay again
                delay(1000)
            }
        }
    }

    /**
     * The job is cancelled before onGoingTimer is read so that no further decrement changes the
     * value being saved. For example, a set started at 30 and paused after 12 ticks stores 18 as
     * onGoingSetRemainingDuration, which the next startExerciseSet resumes from.
     */
    fun pauseExerciseSet(
        dailyExerciseIndex: Int,
        exerciseIndex: Int,
        exerciseData: HealthPlanExerciseEntity,
        onUpdateExercise: (HealthPlanExerciseEntity) -> Unit
    ) {
        countdownJob?.cancel()

        onUpdateExercise(exerciseData.copy(dailyExercises = exerciseData.dailyExercises.mapIndexed { index, entity ->
            if (index == dailyExerciseIndex) {
                entity.copy(exercises = entity.exercises.mapIndexed { innerIndex, innerEntity ->
                    if (innerIndex == exerciseIndex) {
                        innerEntity.copy(
                            onGoingSetRemainingDuration = _uiState.value.onGoingTimer,
                            isOnGoing = false
                        )
                    } else {
                        innerEntity
                    }
                })
            } else {
                entity
            }
        }))

        // Reset after saving, so the next start takes its timer only from the exercise entity.
        _uiState.update { state -> state.copy(onGoingTimer = 0) }
    }

    /**
     * Marks one set of the given exercise as completed through the update use case. The request
     * carries every day and exercise of exerciseData, with only the target's completedSets raised
     * by one and isCompleted false. The local entity is incremented only on Success; on Error the
     * counts stay unchanged and onDoneFailed is called.
     */
    fun doneExerciseSet(
        dailyExerciseIndex: Int,
        exerciseIndex: Int,
        subscriptionId: String,
        dayNo: Int,
        onDoneFailed: () -> Unit,
        exerciseData: HealthPlanExerciseEntity,
        onUpdateExercise: (HealthPlanExerciseEntity) -> Unit
    ) {
        countdownJob?.cancel()

        viewModelScope.launch {
            // Taken from exerciseData as passed in, so the request reflects the caller's entity at
            // the time of the call, not later emissions.
            val dailyExercises = exerciseData.dailyExercises

            // the completed sets of the finished exercise are incremented in the update request
            val updateExerciseUseCaseParam = UpdateHealthPlanExerciseUseCaseParam(
                referenceCode = subscriptionId,
                dayNo = dayNo,
                isCompleted = false,
                dailyExercises = dailyExercises.mapIndexed { index, dailyExerciseEntity ->
                    UpdateHealthPlanExerciseUseCaseParamDailyExerciseItem(
                        typeCode = dailyExerciseEntity.typeCode,
                        typeName = dailyExerciseEntity.typeName,
                        exercises = dailyExerciseEntity.exercises.mapIndexed { exerciseIndexItem, exerciseEntity ->
                            UpdateHealthPlanExerciseUseCaseParamExerciseItem(
                                referenceId = exerciseEntity.referenceId,
                                name = exerciseEntity.name,
                                activityId = exerciseEntity.activityId,
                                categoryCode = exerciseEntity.categoryCode,
                                categoryName = exerciseEntity.categoryName,
                                imageUrlPath = exerciseEntity.imageUrlPath,
                                videoUrlPath = exerciseEntity.videoUrlPath,
                                mets = exerciseEntity.mets,
                                setDuration = exerciseEntity.setDuration,
                                sets = exerciseEntity.sets,
                                reps = exerciseEntity.reps,
                                setCalories = exerciseEntity.setCalories,
                                completedSets = if (index == dailyExerciseIndex && exerciseIndexItem == exerciseIndex) exerciseEntity.completedSets + 1 else exerciseEntity.completedSets,
                                equipments = exerciseEntity.equipments.map { equipmentEntity ->
                                    UpdateHealthPlanExerciseUseCaseParamEquipmentItem(
                                        name = equipmentEntity.name,
                                        imageUrlPath = equipmentEntity.imageUrlPath
                                    )
                                },
                                dataSource = exerciseEntity.dataSource
                            )
                        }
                    )
                }
            )

            // Each branch rebuilds from the original exerciseData, not from the Loading copy, so
            // Error and Success set isLoading back to false explicitly. Any other result type is
            // ignored.
            updateHealthPlanExerciseUseCase.invoke(updateExerciseUseCaseParam).collect { result ->
                when (result) {
                    is UseCaseResult.Loading -> {
                        // mark the exercise as done while the update is in progress
                        onUpdateExercise(exerciseData.copy(dailyExercises = exerciseData.dailyExercises.mapIndexed { index, entity ->
                            if (index == dailyExerciseIndex) {
                                entity.copy(exercises = entity.exercises.mapIndexed { innerIndex, innerEntity ->
                                    if (innerIndex == exerciseIndex) {
                                        innerEntity.copy(isLoading = true)
                                    } else {
                                        innerEntity
                                    }
                                })
                            } else {
                                entity
                            }
                        }))
                    }

                    is UseCaseResult.Error -> {
                        onUpdateExercise(exerciseData.copy(dailyExercises = exerciseData.dailyExercises.mapIndexed { index, entity ->
                            if (index == dailyExerciseIndex) {
                                entity.copy(exercises = entity.exercises.mapIndexed { innerIndex, innerEntity ->
                                    if (innerIndex == exerciseIndex) {
                                        innerEntity.copy(isLoading = false)
                                    } else {
                                        innerEntity
                                    }
                                })
                            } else {
                                entity
                            }
                        }))
                        // Called after the loading flag is cleared, so the caller sees a
                        // non-loading exercise when handling the failure.
                        onDoneFailed.invoke()
                    }

                    is UseCaseResult.Success -> {
                        onUpdateExercise(exerciseData.copy(dailyExercises = exerciseData.dailyExercises.mapIndexed { index, entity ->
                            if (index == dailyExerciseIndex) {
                                entity.copy(exercises = entity.exercises.mapIndexed { innerIndex, innerEntity ->
                                    if (innerIndex == exerciseIndex) {
                                        // Resets the remaining duration to a full setDuration so
                                        // the next start counts a whole set. For example,
                                        // completedSets goes from 2 to 3, matching the value
                                        // already sent in the request.
                                        innerEntity.copy(
                                            completedSets = innerEntity.completedSets + 1,
                                            onGoingSetRemainingDuration = innerEntity.setDuration,
                                            isOnGoing = false,
                                            isLoading = false
                                        )
                                    } else {
                                        innerEntity
                                    }
                                })
                            } else {
                                entity
                            }
                        }))
                    }

                    else -> {}
                }
            }
        }
    }
    // endregion
}
