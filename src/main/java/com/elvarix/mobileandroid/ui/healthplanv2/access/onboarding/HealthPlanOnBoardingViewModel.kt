/*
 * Holds the health plan configuration as a StateFlow for the onboarding screen. Observers first
 * get a default ConfigEntity, and only successful use case results replace it. getHealthPlanConfig
 * collects the use case flow in viewModelScope, so the work is cancelled when the ViewModel is
 * cleared.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.onboarding

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetConfigUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HealthPlanOnBoardingViewModel @Inject constructor(
    private val getConfigUseCase: GetConfigUseCase
): ViewModel() {
    /**
     * Seeded with a default ConfigEntity so collectors have a value before any load finishes.
     */
    private val _state: MutableStateFlow<DataEntity<ConfigEntity>> =
        MutableStateFlow(DataEntity(data = ConfigEntity()))
    val state: StateFlow<DataEntity<ConfigEntity>> = _state
    /**
     * Each call launches a separate collection, so repeated calls run at the same time and the
     * last Success written wins.
     */
    fun getHealthPlanConfig() {
        viewModelScope.launch {
            getConfigUseCase.invoke(Unit).collect { result ->
                when (result) {
                    is UseCaseResult.Success -> {
                        // Replaces the whole state. StateFlow skips an update that is equal to the
                        // current value, so collectors do not see it again.
                        _state.value = result.data
                    }
                    is UseCaseResult.Error -> {}
                    UseCaseResult.Loading -> {}
                    UseCaseResult.Complete -> {}
                }
            }
        }
    }
}
