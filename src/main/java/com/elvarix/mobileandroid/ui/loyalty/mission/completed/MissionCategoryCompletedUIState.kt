/*
 * Load states for completed mission categories: only Error carries data, a message, while success
 * and empty carry no payload.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.completed

sealed class MissionCategoryCompletedUIState {
    object Idle : MissionCategoryCompletedUIState()
    object Loading : MissionCategoryCompletedUIState()
    object Success : MissionCategoryCompletedUIState()
    object Empty : MissionCategoryCompletedUIState()
    data class Error(val errorMsg: String) : MissionCategoryCompletedUIState()
}
