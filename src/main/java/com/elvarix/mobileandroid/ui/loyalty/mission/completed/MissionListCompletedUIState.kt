/*
 * The same five states for the completed mission list; only Error carries data, the message to
 * show.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.completed

sealed class MissionListCompletedUIState {
    object Idle : MissionListCompletedUIState()
    object Loading : MissionListCompletedUIState()
    object Success : MissionListCompletedUIState()
    object Empty : MissionListCompletedUIState()
    data class Error(val errorMsg: String) : MissionListCompletedUIState()
}
