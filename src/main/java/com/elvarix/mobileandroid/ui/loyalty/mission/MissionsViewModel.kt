/*
 * Keeps the missions-screen selections in Compose snapshot state, so composables that read them
 * recompose when the setters change them.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

class MissionsViewModel : ViewModel() {
    var selectedTabOngoing by mutableStateOf(0)
        private set
    /**
     * Keyed by index, so setting an index that is already present replaces its chip instead of
     * adding a second one.
     */
    var selectedCluster: SnapshotStateMap<Int, ChipFilterModel> = mutableStateMapOf()
        private set

    fun setSelectedTab(value: Int) {
        selectedTabOngoing = value
    }

    fun setSelectedCluster(index: Int, value: ChipFilterModel) {
        selectedCluster[index] = value
    }
}
