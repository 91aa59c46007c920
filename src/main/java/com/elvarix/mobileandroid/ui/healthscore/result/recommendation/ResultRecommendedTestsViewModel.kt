package com.elvarix.mobileandroid.ui.healthscore.result.recommendation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetLabTestItemUseCase
import com.elvarix.mobileandroid.ui.healthscore.model.testitem.LabTestUi

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * ViewModel for the health assessment result screen's recommended tests section.
 * This ViewModel manages the state and logic for fetching and displaying recommended lab tests
 * based on the assessment results.
 *
 * @property getLabTestItemUseCase The use case responsible for retrieving details for individual lab tests.
 */
@HiltViewModel
class ResultRecommendedTestsViewModel @Inject constructor(
    private val getLabTestItemUseCase: GetLabTestItemUseCase
) : ViewModel() {
    /**
     * Collectors see Loading until getTestDetailsList publishes a result. This class never sets
     * Error or Hidden.
     */
    private val _uiState = MutableStateFlow<ResultRecommendedTestsUiState>(ResultRecommendedTestsUiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Fetches detailed information for a list of recommended lab test IDs.
     * This function fetches each test's details asynchronously and then combines them into a
     * list of [LabTestUi] objects, which is published as the success UI state.
     *
     * @param testIds A [List] of [String] containing the unique IDs of recommended lab tests.
     */
    fun getTestDetailsList(testIds: List<String>) {
        // Each call launches a new coroutine and does not cancel earlier ones, so whichever
        // finishes last sets the state.
        viewModelScope.launch {
            // Fetch details for each test ID in parallel
            val testDetails = testIds.map { testId ->
                async { getLabTestItemUseCase(testId).data }
            }.awaitAll()

            // Map the successful results to LabTestUi objects
            val labTests = testDetails.filterNotNull().map {
                // IDs whose lookup gives null data are dropped, so the list may be shorter than
                // testIds. A quantityTest of 3 becomes the label "3".
                LabTestUi(
                    id = it.id,
                    imageUrl = it.urlImage.orEmpty(),
                    title = it.title,
                    discountPercentage = it.discountPercent,
                    includedTest = it.quantityTest.toString(),
                    originalPrice = it.originalPrice,
                    discountPrice = it.discountPrice,
                    description = it.description
                )
            }
            // awaitAll keeps the order of testIds. An empty testIds list still publishes Success
            // with an empty list.
            _uiState.value = ResultRecommendedTestsUiState.Success(labTests)
        }
    }
}
