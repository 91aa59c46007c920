/*
 * Keeps two independent StateFlows for the diary screen: a status that starts as Loading and a
 * data holder that starts with HealthPlanExerciseEntity.default. Each public method replaces the
 * value of one flow, and nothing here links the two, so callers decide the order, for example
 * setting the entity before calling setSuccess.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ExerciseDiaryViewModel @Inject constructor(): ViewModel() {

  /**
   * Exposed read-only through asStateFlow, so only the setters below can change it.
   */
  private val _uiState = MutableStateFlow<ExerciseDiaryUIState>(ExerciseDiaryUIState.Loading)
  val uiState: StateFlow<ExerciseDiaryUIState> = _uiState.asStateFlow()

  private val _dataState = MutableStateFlow(ExerciseDiaryDataState(healthPlanExerciseEntity = HealthPlanExerciseEntity.default))
  val dataState: StateFlow<ExerciseDiaryDataState> = _dataState.asStateFlow()

  fun setSuccess() {
    _uiState.update {
      ExerciseDiaryUIState.Success
    }
  }

  fun setLoading() {
    _uiState.update {
      ExerciseDiaryUIState.Loading
    }
  }

  fun setError(message: String?) {
    _uiState.update {
      ExerciseDiaryUIState.Error(
          message = message
      )
    }
  }
  fun setHealthPlanExerciseEntity(data: HealthPlanExerciseEntity) {
    _dataState.update {
      it.copy(
          healthPlanExerciseEntity = data,
      )
    }
  }
}
