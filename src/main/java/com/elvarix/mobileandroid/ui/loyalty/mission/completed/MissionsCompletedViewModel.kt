/*
 * Keeps the completed-missions screen's data: three filter chips, the completed missions from the
 * mission list use case, and the subset that matches the selected chip. Construction builds the
 * chips, selects the first one, then starts the list fetch. Each Success result refills
 * missionList and reapplies the selected chip through setSelectedMissionFilter, which rebuilds
 * filteredMissionList. Load status goes to the state flow, with separate fields for the list and
 * the category results. The chip logic relies on the chips staying in the order ALL, HEALTH_SCORE,
 * ACTIVITY.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.completed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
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
class MissionsCompletedViewModel @Inject constructor(
    private val getLoyaltyMissionListUseCase: GetLoyaltyMissionListUseCase,
    private val getLoyaltyMissionCategoryUseCase: GetLoyaltyMissionCategoryUseCase
) : ViewModel() {

    /**
     * Each job is cancelled before a new one is launched, so only one collection per use case is
     * active at a time.
     */
    private var fetchMissionsCategoryJob: Job? = null
    private var fetchMissionsListJob: Job? = null

    private val _state: MutableStateFlow<MissionsCompletedState> = MutableStateFlow(MissionsCompletedState())
    val state: StateFlow<MissionsCompletedState> = _state.asStateFlow()

    /**
     * Filled at construction with three chips. setSelectedMissionFilter writes to indices 0, 1 and
     * 2 directly, so the order must not change.
     */
    val missionFilters: SnapshotStateList<ChipFilterModel> = mutableStateListOf()
    /**
     * Holds only missions whose isCompleted is true. It is replaced on each successful list
     * result.
     */
    val missionList: SnapshotStateList<LoyaltyMissionListEntity> = mutableStateListOf()
    /**
     * Derived from missionList by the selected chip's key and written only in
     * setSelectedMissionFilter.
     */
    val filteredMissionList: SnapshotStateList<LoyaltyMissionListEntity> = mutableStateListOf()

    /**
     * The chips must exist before the default selection marks index 0, so the Success branch of
     * the fetch has a selected chip to reapply.
     */
    init {
        updateMissionFilters()
        setSelectedMissionFilterDefault()
        onEvent(MissionsCompletedEvent.OnFetchMissionList)
    }

    @Suppress("kotlin:S3776")
    fun onEvent(event: MissionsCompletedEvent) {
        when (event) {
            is MissionsCompletedEvent.OnSetFilter -> {
                // The chip is applied both before and after the selectedFilter update. Each call
                // clears every chip flag and rebuilds filteredMissionList from missionList.
                setSelectedMissionFilter(event.value)
                // Picking the chip that is already selected emits no new state.
                if (state.value.selectedFilter != event.value) {
                    _state.update {
                        it.copy(
                            selectedFilter = event.value
                        )
                    }
                }
                setSelectedMissionFilter(event.value)
            }
            MissionsCompletedEvent.OnFetchMissionCategory -> getMissionCategory()
            MissionsCompletedEvent.OnFetchMissionList -> fetchMissionList()
        }
    }

    /**
     * Maps category results onto missionCategoryCompletedState. setSelectedMissionFilter also
     * writes this field with Empty or Success, so whichever runs last decides its value.
     */
    private fun getMissionCategory() {
        fetchMissionsCategoryJob?.cancel()
        fetchMissionsCategoryJob = viewModelScope.launch {
            getLoyaltyMissionCategoryUseCase.invoke(Unit).collect {
                when (it) {
                    is UseCaseResult.Error -> {
                        _state.update { current ->
                            current.copy(
                                missionCategoryCompletedState = MissionCategoryCompletedUIState.Error(it.exception.messageError ?: "")
                            )
                        }
                    }
                    is UseCaseResult.Success -> {
                        _state.update { current ->
                            current.copy(
                                missionCategoryCompletedState = MissionCategoryCompletedUIState.Success
                            )
                        }
                    }
                    UseCaseResult.Loading -> {
                        _state.update { current ->
                            current.copy(
                                missionCategoryCompletedState = MissionCategoryCompletedUIState.Loading
                            )
                        }
                    }
                    // Complete carries no data, so the last Loading, Success or Error value stays
                    // in place.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    private fun updateMissionFilters() {
        val filters = listOf(
            ChipFilterModel(
                key = MissionsFilter.ALL.key,
                name = "ALL"
            ),
            ChipFilterModel(
                key = MissionsFilter.HEALTH_SCORE.key,
                name = "HEALTH_SCORE"
            ),
            ChipFilterModel(
                key = MissionsFilter.ACTIVITY.key,
                name = "ACTIVITY"
            )
        )
        missionFilters.clear()
        missionFilters.addAll(filters)
    }

    /**
     * If chips are present, resets every flag and marks index 0 (ALL) as selected. An empty chip
     * list is left untouched.
     */
    private fun setSelectedMissionFilterDefault() {
        if (missionFilters.isNotEmpty()) {
            missionFilters.forEachIndexed { index, chipFilterModel ->
                missionFilters[index] = chipFilterModel.copy(
                    isSelected = false
                )
            }
            missionFilters[0] = missionFilters[0].copy(
                isSelected = true
            )
        }
    }

    @Suppress("kotlin:S3776")
    private fun setSelectedMissionFilter(selected: ChipFilterModel) {
        // This first pass clears every isSelected flag through the iterator, so at most one chip
        // is marked after the when below.
        val listIt = missionFilters.listIterator()
        while (listIt.hasNext()) {
            val missionFilter = listIt.next()
            if (missionFilter.isSelected) {
                listIt.set(
                    missionFilter.copy(
                        isSelected = false
                    )
                )
            }
        }

        // A key outside the three filter keys matches no branch. newList then stays empty and no
        // chip ends up selected.
        var newList = mutableListOf<LoyaltyMissionListEntity>()
        when (selected.key) {
            MissionsFilter.ALL.key -> {
                missionFilters[0] = selected.copy(
                    isSelected = true
                )

                // ALL takes missionList itself. addAll below copies its items into
                // filteredMissionList, so the two lists stay separate.
                newList = missionList
            }
            MissionsFilter.HEALTH_SCORE.key -> {
                missionFilters[1] = selected.copy(
                    isSelected = true
                )

                // Keeps missions whose missionCategoryName equals the chip key. For example, if
                // there are three completed missions and one has the HEALTH_SCORE key as its
                // category, filteredMissionList ends with one item.
                newList = missionList.filter {
                    it.missionCategoryName == selected.key
                }.toMutableList()
            }
            MissionsFilter.ACTIVITY.key -> {
                missionFilters[2] = selected.copy(
                    isSelected = true
                )

                newList = missionList.filter {
                    it.missionCategoryName == selected.key
                }.toMutableList()
            }
        }

        // Clearing and refilling replaces the contents in place, so the list instance the UI holds
        // stays the same.
        filteredMissionList.clear()
        filteredMissionList.addAll(newList)

        _state.update {
            // Empty or Success is decided after filtering. For example, ACTIVITY with no matching
            // missions gives Empty even when missionList is not empty.
            val missionCategoryState = if (filteredMissionList.isEmpty()) {
                MissionCategoryCompletedUIState.Empty
            } else MissionCategoryCompletedUIState.Success

            it.copy(
                missionCategoryCompletedState = missionCategoryState
            )
        }
    }

    /**
     * On Success this also refills missionList and reapplies the selected chip, so the filtered
     * view follows fresh data.
     */
    private fun fetchMissionList() {
        fetchMissionsListJob?.cancel()
        fetchMissionsListJob = viewModelScope.launch {
            getLoyaltyMissionListUseCase.invoke(Unit).collect {
                when (it) {
                    is UseCaseResult.Error -> {
                        _state.update { current ->
                            current.copy(
                                missionListCompletedState = MissionListCompletedUIState.Error(it.exception.messageError ?: "")
                            )
                        }
                    }
                    is UseCaseResult.Success -> {
                        // The Empty check looks at it.data before the isCompleted filter. Data
                        // with no completed missions therefore still yields Success here, while
                        // setSelectedMissionFilter reports Empty in the category field.
                        _state.update { current ->
                            val missionListState =
                                if (it.data.isEmpty()) MissionListCompletedUIState.Empty
                                else MissionListCompletedUIState.Success
                            current.copy(
                                missionListCompletedState = missionListState
                            )
                        }

                        missionList.clear()
                        // missionList is only refilled here. filteredMissionList is rebuilt from it
                        // with the currently selected filter.
                        missionList.addAll(it.data.filter {filters ->
                            filters.isCompleted
                        })
                        // If no chip is marked, because a key outside the three was last chosen,
                        // filteredMissionList keeps its old contents.
                        missionFilters.firstOrNull { chip -> chip.isSelected }?.let { selectedChip ->
                            setSelectedMissionFilter(selectedChip)
                        }
                    }
                    // Loading only changes the list field. Both mission lists keep their previous
                    // contents until Success arrives.
                    UseCaseResult.Loading -> {
                        _state.update { current ->
                            current.copy(
                                missionListCompletedState = MissionListCompletedUIState.Loading
                            )
                        }
                    }
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }
}
