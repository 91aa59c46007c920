package com.elvarix.mobileandroid.ui.healthscore.result.recommendation

import com.elvarix.mobileandroid.ui.healthscore.model.testitem.LabTestUi

/**
 * Sealed interface defining the possible states for the UI of the health assessment result screen
 * when displaying recommended lab tests.
 */
sealed interface ResultRecommendedTestsUiState {
    /**
     * Represents a successful data retrieval state, containing the list of recommended lab tests.
     *
     * @property labTests The list of recommended [LabTestUi] objects to display.
     */
    class Success(val labTests: List<LabTestUi>) : ResultRecommendedTestsUiState

    /**
     * Represents an error state.
     */
    object Error : ResultRecommendedTestsUiState

    /**
     * Represents a loading state, used when fetching data.
     */
    object Loading : ResultRecommendedTestsUiState

    /**
     * Represents a hidden state for the recommended tests section.
     */
    object Hidden : ResultRecommendedTestsUiState
}
