/*
 * Loads a business's vaccination catalogue through the use case and exposes it as a StateFlow of
 * list states. Each call launches its own collector in viewModelScope and maps every use-case
 * result to a state, turning entities into card models on success. Repeated calls run separate
 * collectors, so the latest emission from any of them decides the state.
 */
package com.elvarix.mobileandroid.ui.vaccination

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.domain.vaccinev2.usecase.GetVaccinationCatalogueUseCase
import com.elvarix.mobileandroid.ui.vaccination.components.VaccinationCardModel
import com.elvarix.mobileandroid.utils.UiImage
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class VaccinationListViewModel @Inject constructor(
    private val getVaccinationCatalogueUseCase: GetVaccinationCatalogueUseCase
) : ViewModel() {
    /**
     * The state starts as Loading, so the screen shows a spinner before any load has been
     * requested.
     */
    private val _uiState = MutableStateFlow<VaccinationListUiState>(VaccinationListUiState.Loading)
    val uiState = _uiState.asStateFlow()

    fun getVaccinationCatalogue(businessId: String) {
        viewModelScope.launch {
            // Collection continues until the use case's flow completes or viewModelScope is
            // cancelled. Any result other than Loading, Error or Success leaves the state
            // unchanged.
            getVaccinationCatalogueUseCase(businessId).collect { result ->
                when (result) {
                    is UseCaseResult.Loading -> _uiState.value = VaccinationListUiState.Loading
                    is UseCaseResult.Error -> _uiState.value = VaccinationListUiState.Error
                    is UseCaseResult.Success -> {
                        // Amounts go through toLong before becoming BigDecimal, so a fractional
                        // amount is truncated toward zero, for example 12.75 becomes 12. A null
                        // thumbnail URL is passed as an empty string along with ic_vaccine_icon.
                        val vaccinationCardModelList =
                            result.data.map { entity: VaccinationCatalogueItemEntity ->
                                VaccinationCardModel(
                                    id = entity.vaccineId,
                                    name = entity.name,
                                    brand = entity.brand,
                                    doses = entity.numOfDoses,
                                    actualPrice = BigDecimal.valueOf(entity.actualAmount.toLong()),
                                    originalPrice = BigDecimal.valueOf(entity.originalAmount.toLong()),
                                    image = UiImage.DynamicImage(entity.thumbnailUrl.orEmpty(), R.drawable.ic_vaccine_icon),
                                    serviceId = entity.serviceId
                                )
                            }
                        // Success is a plain class, so every emission is a new, unequal instance
                        // that the StateFlow always passes on, even when the list content is the
                        // same.
                        _uiState.value = VaccinationListUiState.Success(vaccinationCardModelList)
                    }
                    else -> {}
                }
            }
        }
    }
}
