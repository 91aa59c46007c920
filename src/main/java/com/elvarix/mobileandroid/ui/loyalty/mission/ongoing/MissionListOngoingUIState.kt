/*
 * States for loading the ongoing mission list; only Error carries data, its message text, while
 * Success and Empty carry nothing.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.ongoing

sealed class MissionListOngoingUIState {
    object Idle : MissionListOngoingUIState()
    object Loading : MissionListOngoingUIState()
    object Success : MissionListOngoingUIState()
    object Empty : MissionListOngoingUIState()
    data class Error(val errorMsg: String) : MissionListOngoingUIState()
}
