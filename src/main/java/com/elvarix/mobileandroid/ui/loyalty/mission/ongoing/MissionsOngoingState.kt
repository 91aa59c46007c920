package com.elvarix.mobileandroid.ui.loyalty.mission.ongoing

import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.ui.loyalty.mission.model.MissionsFilter

//<editor-fold desc="State">
data class MissionsOngoingState(
    val selectedFilter: ChipFilterModel = ChipFilterModel(
        MissionsFilter.ALL.key, MissionsFilter.ALL.key),
    val missionCategoryOngoingState: MissionCategoryOngoingUIState = MissionCategoryOngoingUIState.Idle,
    val missionListOngoingState: MissionListOngoingUIState = MissionListOngoingUIState.Idle,
)
//</editor-fold>
