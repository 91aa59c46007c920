/*
 * Shows the ongoing loyalty missions inside a filter-chip template, driven by the view model's
 * state. Choosing a chip sends a filter event to the view model and then passes the chip to the
 * caller's callback. The selected filter's key decides whether the full or the filtered mission
 * list is shown. Content turns the list state into a shimmer, an empty view, an error view with
 * retry, or a column of mission cards.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.ongoing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionListEntity
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.loyalty.components.MissionCardComponent
import com.elvarix.mobileandroid.ui.loyalty.mission.components.MissionsShimmerComponent
import com.elvarix.mobileandroid.ui.loyalty.mission.components.MissionsTemplate
import com.elvarix.mobileandroid.ui.loyalty.mission.model.MissionsFilter
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun MissionsOngoingScreen(
    viewModel: MissionsOngoingViewModel = viewModel(),
    onClickFilter: (filter: ChipFilterModel) -> Unit = {}
) {
    // Delegated state so that each new emission recomposes this screen with the current filter and
    // list state.
    val state by viewModel.state.collectAsStateLifecycleAware()

    // The view model gets the filter event before the outer callback runs.
    MissionsTemplate(
        missionFilters = viewModel.missionFilters,
        onSelectedFilter = {
            viewModel.onEvent(MissionsOngoingEvent.OnSetFilter(it))
            onClickFilter(it)
        }
    ) {
        // The lists come from view model properties rather than from the state, so only the state
        // decides which branch appears.
        Content(
            state = state.missionListOngoingState,
            // The "all" filter shows every mission; any other filter shows the filtered list
            list = when (state.selectedFilter.key) {
                // Matching is by key, so any filter whose key equals ALL's key shows the full
                // list.
                MissionsFilter.ALL.key -> viewModel.missionList
                else -> viewModel.filteredMissionList
            },
            onClickTryAgain = {
                viewModel.onEvent(MissionsOngoingEvent.OnFetchMissionCategory)
                viewModel.onEvent(MissionsOngoingEvent.OnFetchMissionList)
            }
        )
    }
}

@Composable
private fun Content(
    state: MissionListOngoingUIState,
    list: List<LoyaltyMissionListEntity>,
    onClickTryAgain: () -> Unit
) {
    when (state) {
        // Idle draws nothing, leaving only the filter chips visible.
        MissionListOngoingUIState.Idle -> {}
        is MissionListOngoingUIState.Loading -> MissionsShimmerComponent()
        is MissionListOngoingUIState.Empty -> {
            EmptyView(
                title = UiText.StringResource(R.string.loyalty_mission_ongoing_empty_title),
                description = UiText.StringResource(R.string.loyalty_mission_ongoing_empty_message),
                image = R.drawable.bg_empty_state
            )
        }

        is MissionListOngoingUIState.Error -> ErrorView(onClickAction = onClickTryAgain)
        is MissionListOngoingUIState.Success -> {
            // A successful load can still give an empty list, for example when a filter matches no
            // missions, so the same empty view as the Empty state is shown.
            if (list.isEmpty()) {
                EmptyView(
                    title = UiText.StringResource(R.string.loyalty_mission_ongoing_empty_title),
                    description = UiText.StringResource(R.string.loyalty_mission_ongoing_empty_message),
                    image = R.drawable.bg_empty_state
                )
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp)
                ) {
                    // Cards are indexed by position, and each one, including the last, is followed
                    // by a 16dp spacer.
                    items(list.size) {
                        MissionCardComponent(list[it])
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}
