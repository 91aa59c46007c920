/*
 * States for loading ongoing mission categories: idle, loading, success, empty, or an error
 * carrying its message; Success holds no data.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.ongoing

sealed class MissionCategoryOngoingUIState {
    object Idle : MissionCategoryOngoingUIState()
    object Loading : MissionCategoryOngoingUIState()
    object Success : MissionCategoryOngoingUIState()
    data class Error(val errorMsg: String) : MissionCategoryOngoingUIState()
    object Empty : MissionCategoryOngoingUIState()
}
