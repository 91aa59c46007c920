/*
 * Holds the ongoing-missions screen state as a StateFlow of load states plus three Compose
 * snapshot lists: filter chips, incomplete missions, and the missions shown under the selected
 * chip. Construction builds the chips, selects the first one and starts the mission-list fetch.
 * Each successful fetch replaces missionList and reapplies the currently selected chip, so
 * filteredMissionList follows both new data and chip taps. Chip taps arrive through onEvent, which
 * records the chip in the state and rebuilds the filtered list.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.ongoing

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionListEntity
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyMissionCategoryUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyMissionListUseCase
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.ui.loyalty.mission.model.MissionsFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MissionsOngoingViewModel @Inject constructor(
    private val getLoyaltyMissionListUseCase: GetLoyaltyMissionListUseCase,
    private val getLoyaltyMissionCategoryUseCase: GetLoyaltyMissionCategoryUseCase,

    ): ViewModel() {

    /**
     * Each fetch cancels its previous job before launching, so only the latest collection keeps
     * writing state.
     */
    private var fetchMissionsListJob: Job? = null
    private var fetchMissionsCategoryJob: Job? = null

    private val _state: MutableStateFlow<MissionsOngoingState> = MutableStateFlow(MissionsOngoingState())
    val state: StateFlow<MissionsOngoingState> = _state.asStateFlow()

    /**
     * setSelectedMissionFilter writes fixed indexes 0, 1 and 2, so this list must keep the ALL,
     * HEALTH_SCORE, ACTIVITY order built in updateMissionFilters.
     */
    val missionFilters = mutableStateListOf<ChipFilterModel>()
    val missionList = mutableStateListOf<LoyaltyMissionListEntity>()
    val filteredMissionList = mutableStateListOf<LoyaltyMissionListEntity>()

    /**
     * The chips must exist and one must be selected before results arrive, because the success
     * handler reapplies the selected chip and does nothing when none is selected.
     */
    init {
        updateMissionFilters()
        setSelectedMissionFilterDefault()
        onEvent(MissionsOngoingEvent.OnFetchMissionList)
    }

    fun onEvent(event: MissionsOngoingEvent) {
        when(event) {
            is MissionsOngoingEvent.OnFetchMissionCategory -> getMissionCategory()
            is MissionsOngoingEvent.OnFetchMissionList -> getMissionList()
            is MissionsOngoingEvent.OnSetFilter -> {
                // Tapping the already selected chip leaves the state untouched, but the filter
                // below is still reapplied.
                if (state.value.selectedFilter != event.value) {
                    _state.update {
                        it.copy(selectedFilter = event.value)
                    }
                }
                setSelectedMissionFilter(event.value)
            }
        }
    }

    private fun getMissionCategory() {
        fetchMissionsCategoryJob?.cancel()
        fetchMissionsCategoryJob = viewModelScope.launch {
            // Collects until the flow ends. Loading, Error and Success each replace only the
            // category part of the state, and other result kinds are ignored.
            getLoyaltyMissionCategoryUseCase(Unit).collect { result ->
                when (result) {
                    is UseCaseResult.Error -> _state.update {
                        // A null error message becomes an empty string.
                        it.copy(missionCategoryOngoingState = MissionCategoryOngoingUIState.Error(result.exception.messageError ?: ""))
                    }
                    UseCaseResult.Loading -> _state.update {
                        it.copy(missionCategoryOngoingState = MissionCategoryOngoingUIState.Loading)
                    }
                    is UseCaseResult.Success -> _state.update {
                        it.copy(missionCategoryOngoingState = MissionCategoryOngoingUIState.Success)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun updateMissionFilters(){
        val filters = listOf(
            ChipFilterModel(MissionsFilter.ALL.key, "ALL"),
            ChipFilterModel(MissionsFilter.HEALTH_SCORE.key, "HEALTH_SCORE"),
            ChipFilterModel(MissionsFilter.ACTIVITY.key, "ACTIVITY")
        )
        missionFilters.clear()
        missionFilters.addAll(
            filters
        )
    }

    private fun setSelectedMissionFilterDefault() {
        if(missionFilters.isNotEmpty()) {
            // Every chip is cleared, then index 0 is marked. For example, [ALL, HEALTH_SCORE,
            // ACTIVITY] ends with only ALL selected.
            missionFilters.onEachIndexed { index, item ->
                missionFilters[index] = item.copy(isSelected = false)
                if(index == 0) missionFilters[index] = item.copy(isSelected = true)
            }
        }
    }

    /**
     * Deselects all chips, then puts the passed model, marked selected, at the index tied to its
     * key. A key matching none of the three branches leaves every chip deselected and the filtered
     * list empty, so the state becomes Empty.
     */
    private fun setSelectedMissionFilter(selected: ChipFilterModel) {
        missionFilters.onEachIndexed { index, item ->
            if(item.isSelected) missionFilters[index] = item.copy(isSelected = false)
        }
        var missionArray = mutableListOf<LoyaltyMissionListEntity>()
        when(selected.key) {
            MissionsFilter.ALL.key -> {
                missionFilters[0] = selected.copy(isSelected = true)
                missionArray = missionList
            }
            MissionsFilter.HEALTH_SCORE.key -> {
                missionFilters[1] = selected.copy(isSelected = true)
                // Keeps missions whose missionCategoryName equals the chip key. The ACTIVITY
                // branch below works the same way.
                missionArray = missionList.filter { it.missionCategoryName == selected.key }.toMutableList()
            }
            MissionsFilter.ACTIVITY.key -> {
                missionFilters[2] = selected.copy(isSelected = true)
                missionArray =missionList.filter { it.missionCategoryName == selected.key }.toMutableList()
            }
        }
        filteredMissionList.clear()
        filteredMissionList.addAll(missionArray)
        // This category state reflects only the filtered list. Empty therefore means no ongoing
        // mission under the chip, even when missionList has entries.
        _state.update { it.copy(
            missionCategoryOngoingState = if(filteredMissionList.isEmpty()) MissionCategoryOngoingUIState.Empty else MissionCategoryOngoingUIState.Success
        ) }
    }

    private fun getMissionList() {
        fetchMissionsListJob?.cancel()
        fetchMissionsListJob = viewModelScope.launch {
            getLoyaltyMissionListUseCase(Unit).collect { result ->
                when (result) {
                    is UseCaseResult.Error -> _state.update {
                        it.copy(missionListOngoingState = MissionListOngoingUIState.Error(result.exception.messageError ?: ""))
                    }
                    UseCaseResult.Loading -> _state.update {
                        it.copy(missionListOngoingState = MissionListOngoingUIState.Loading)
                    }
                    is UseCaseResult.Success -> {
                        // Empty or Success here is judged on all returned missions, before
                        // completed ones are dropped. For example, three missions that are all
                        // completed give a list state of Success, an empty missionList and a
                        // category state of Empty.
                        _state.update {
                            it.copy(
                                missionListOngoingState = if(result.data.isEmpty()) MissionListOngoingUIState.Empty else MissionListOngoingUIState.Success
                            )
                        }
                        missionList.clear()
                        // Keep only the missions that are not completed yet
                        missionList.addAll(
                            result.data.filter { it.isCompleted == false }
                        )
                        // Reapplies the selected chip to the new data. With no chip selected,
                        // filteredMissionList keeps its old contents.
                        missionFilters.firstOrNull { it.isSelected }?.let { setSelectedMissionFilter(it) }
                    }
                    else -> Unit
                }
            }
        }
    }
}
