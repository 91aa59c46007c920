/*
 * Bundles the completed-missions screen state: the chosen filter chip and separate category and
 * list UI states, both starting Idle.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.completed

import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.ui.loyalty.mission.model.MissionsFilter

data class MissionsCompletedState(
    val selectedFilter: ChipFilterModel = ChipFilterModel(MissionsFilter.ALL.key, MissionsFilter.ALL.key),
    val missionCategoryCompletedState: MissionCategoryCompletedUIState = MissionCategoryCompletedUIState.Idle,
    val missionListCompletedState: MissionListCompletedUIState = MissionListCompletedUIState.Idle
)
