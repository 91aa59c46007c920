/*
 * Models the three screen states; only Success carries data.
 */
package com.elvarix.mobileandroid.ui.myplan.healthplans

sealed interface HealthPlanUiState {

    object Loading : HealthPlanUiState

    class Success(val details: HealthPlanUi) : HealthPlanUiState

    object Error : HealthPlanUiState
}
