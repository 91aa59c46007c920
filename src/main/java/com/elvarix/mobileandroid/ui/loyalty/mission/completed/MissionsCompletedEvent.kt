/*
 * Requests to the completed-missions logic: two fetches that take no arguments, and a filter
 * change that carries the chosen chip.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.completed

import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

sealed class MissionsCompletedEvent {
    object OnFetchMissionCategory: MissionsCompletedEvent()
    object OnFetchMissionList: MissionsCompletedEvent()
    data class OnSetFilter(val value: ChipFilterModel): MissionsCompletedEvent()
}
