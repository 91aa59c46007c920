/*
 * Loads one lab test for an assessment's custom option and exposes it as a StateFlow for the UI to
 * collect. getTestDetails drives every transition. A blank id hides the option at once; otherwise
 * the use case runs in viewModelScope and its result becomes Success with a mapped LabTestUi, or
 * Error. The flow starts at Loading and getTestDetails never sets Loading again, so a repeat call
 * keeps the previous state until its new result arrives.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.common.succeeded
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetLabTestItemUseCase
import com.elvarix.mobileandroid.ui.healthscore.model.testitem.LabTestUi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AssessmentCustomOptionViewModel @Inject constructor(
    private val getLabTestItemUseCase: GetLabTestItemUseCase
) : ViewModel() {

    /**
     * This mutable flow is written only inside this class; uiState exposes it read-only.
     */
    private val _uiState = MutableStateFlow<AssessmentCustomOptionUiState>(
        AssessmentCustomOptionUiState.Loading
    )
    val uiState: StateFlow<AssessmentCustomOptionUiState> = _uiState.asStateFlow()

    fun getTestDetails(testId: String) {
        // Blank covers both empty and whitespace-only ids, and no request is made for them.
        if (testId.isBlank()) {
            _uiState.value = AssessmentCustomOptionUiState.Hidden
        } else {
            // Each call launches its own coroutine, so with overlapping calls the one that
            // finishes last sets the state; clearing the view model cancels pending requests.
            viewModelScope.launch {
                val testResult = getLabTestItemUseCase.invoke(testId)
                if (testResult.succeeded) {
                    // A successful result without data still shows an empty item
                    val data = testResult.data
                    _uiState.value = AssessmentCustomOptionUiState.Success(
                        LabTestUi(
                            id = data?.id.orEmpty(),
                            imageUrl = data?.urlImage.orEmpty(),
                            title = data?.title.orEmpty(),
                            discountPercentage = data?.discountPercent,
                            includedTest = data?.quantityTest.toString(),
                            originalPrice = data?.originalPrice,
                            discountPrice = data?.discountPrice,
                            description = data?.description.orEmpty(),
                        )
                    )
                } else {
                    // Any result that is not succeeded becomes a bare Error, and its details are
                    // not kept.
                    _uiState.value = AssessmentCustomOptionUiState.Error
                }
            }
        }
    }
}
