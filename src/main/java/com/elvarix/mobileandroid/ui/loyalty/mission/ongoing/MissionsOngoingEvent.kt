/*
 * Events for the ongoing missions screen.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.ongoing

import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

sealed class MissionsOngoingEvent {
    /**
     * Sets the active filter from a chip model, while the two objects below request the category
     * and list fetches.
     */
    data class OnSetFilter(val value: ChipFilterModel) : MissionsOngoingEvent()
    object OnFetchMissionCategory: MissionsOngoingEvent()
    object OnFetchMissionList: MissionsOngoingEvent()
}
