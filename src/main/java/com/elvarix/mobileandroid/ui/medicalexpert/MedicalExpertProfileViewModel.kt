/*
 * Loads a doctor or health-coach profile by id and publishes it through uiState, which starts at
 * Loading. getMedicalProfile picks the use case from the numeric type and collects its flow in a
 * child coroutine of viewModelScope. Each UseCaseResult is mapped to Loading, Success or Error.
 * Both loaders write the same state flow, so calling getMedicalProfile again starts another
 * collector, and whichever emits last wins.
 */
package com.elvarix.mobileandroid.ui.medicalexpert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.medicalexpert.usecase.GetDoctorProfileUseCase
import com.elvarix.mobileandroid.domain.medicalexpert.usecase.GetHealthCoachProfileUseCase
import com.elvarix.mobileandroid.ui.medicalexpert.model.MedicalExpertProfileUI
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MedicalExpertProfileViewModel @Inject constructor(
    private val getDrProfileUseCase: GetDoctorProfileUseCase,
    private val getHealthCoachProfileUseCase: GetHealthCoachProfileUseCase,
) : ViewModel() {

    private val _uiState =
        MutableStateFlow<MedicalExpertProfileUiState>(MedicalExpertProfileUiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Type 0 selects the doctor profile and 1 the health coach; any other value launches nothing
     * and leaves the state unchanged.
     */
    fun getMedicalProfile(type: Int, id: String) {
        viewModelScope.launch {
            // 0: doctor, 1: health coach
            when (type) {
                0 -> {
                    // The launched coroutine's scope is passed on, so the loader's collection runs
                    // as its child and is cancelled along with viewModelScope.
                    getDrProfile(id,this)
                }

                1 -> {
                    getHealthProfile(id,this)
                }
            }
        }
    }

    private fun getDrProfile(id: String,coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            getDrProfileUseCase(id).collect {
                when (it) {
                    is UseCaseResult.Error -> {
                        _uiState.value = MedicalExpertProfileUiState.Error
                    }

                    UseCaseResult.Loading -> {
                        _uiState.value = MedicalExpertProfileUiState.Loading
                    }

                    is UseCaseResult.Success -> {

                        // A success that carries no data is shown as Error rather than as an empty
                        // Success.
                        if (it.data != null) {
                            _uiState.value = MedicalExpertProfileUiState.Success(
                                doctorUI = it.data
                            )
                        } else {
                            _uiState.value = MedicalExpertProfileUiState.Error
                        }
                    }
                    // Complete leaves the last state in place.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    private fun getHealthProfile(id: String, coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            getHealthCoachProfileUseCase(id).collect {
                when (it) {
                    is UseCaseResult.Error -> {
                        _uiState.value = MedicalExpertProfileUiState.Error
                    }

                    UseCaseResult.Loading -> {
                        _uiState.value = MedicalExpertProfileUiState.Loading
                    }

                    is UseCaseResult.Success -> {
                        // The health-coach result is converted to MedicalExpertProfileUI, and its
                        // specialization state is derived from that same object.
                        val profileUI = MedicalExpertProfileUI.fromHealthCoachProfile(it.data)
                        _uiState.value = MedicalExpertProfileUiState.Success(
                            profileUI = profileUI,
                            specializationUiState = bindSpecializationUiState(profileUI)
                        )
                    }
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    private fun bindSpecializationUiState(profileUI: MedicalExpertProfileUI): SpecializationUiState {
        // Only the first entry decides: for ["", "Cardio"] or a null or empty list the result is
        // Empty, while ["Nutrition"] gives HasData with the whole list.
        return if (profileUI.specializationOrSkill?.getOrNull(0).isNullOrBlank()) {
            SpecializationUiState.Empty
        } else {
            SpecializationUiState.HasData(profileUI.specializationOrSkill)
        }
    }
}
