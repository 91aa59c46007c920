/*
 * Mission list load states; success carries no data, and an empty result has its own Empty state.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

sealed class MissionListUIState {

    object Idle : MissionListUIState()
    object Loading : MissionListUIState()
    object Success : MissionListUIState()
    object Empty: MissionListUIState()
    data class Error(val errorMsg: String) : MissionListUIState()
}
