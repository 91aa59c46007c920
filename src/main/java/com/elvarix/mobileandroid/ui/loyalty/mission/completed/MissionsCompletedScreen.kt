/*
 * Renders the completed-missions tab of the loyalty screens. The screen collects the view model's
 * state in a lifecycle-aware way and hands the view model's filters to MissionsTemplate. Each chip
 * the user picks goes both to the view model as OnSetFilter and to the caller's onClickFilter.
 * Inside the template, Content draws the view that matches the completed-list UI state. It takes
 * the list straight from view model properties, and the selected filter in state only decides
 * which list is used.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.completed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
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
fun MissionsCompletedScreen(
    model: MissionsCompletedViewModel = viewModel(),
    onClickFilter: (ChipFilterModel) -> Unit = {}
) {
    val state = model.state.collectAsStateLifecycleAware()

    MissionsTemplate(
        missionFilters = model.missionFilters,
        onSelectedFilter = {
            model.onEvent(
                MissionsCompletedEvent.OnSetFilter(value = it)
            )
            onClickFilter.invoke(it)
        }
    ) {
        Content(
            state = state.value.missionListCompletedState,
            list = if (state.value.selectedFilter.key == MissionsFilter.ALL.key) {
                model.missionList
            } else {
                model.filteredMissionList
            },
            onClickTryAgain = {
                model.onEvent(MissionsCompletedEvent.OnFetchMissionCategory)
                model.onEvent(MissionsCompletedEvent.OnFetchMissionList)
            }
        )
    }
}

@Composable
private fun Content(
    state: MissionListCompletedUIState,
    list: List<LoyaltyMissionListEntity>,
    onClickTryAgain: () -> Unit
) {
    when (state) {
        // Idle draws nothing, which leaves the template's body empty until another state arrives.
        MissionListCompletedUIState.Idle -> {}
        is MissionListCompletedUIState.Error -> {
            // The error view's only action is the retry lambda passed in from the screen.
            ErrorView(
                onClickAction = onClickTryAgain
            )
        }
        is MissionListCompletedUIState.Loading -> {
            // shimmer
            MissionsShimmerComponent()
        }
        is MissionListCompletedUIState.Empty -> {
            EmptyView(
                image = R.drawable.bg_empty_state,
                description = UiText.StringResource(R.string.loyalty_mission_completed_empty_message),
                title = UiText.StringResource(R.string.loyalty_mission_completed_empty_title)
            )
        }
        is MissionListCompletedUIState.Success -> {
            if (list.isEmpty()) {
                // On success, an empty selected list shows the same empty view as the Empty state,
                // so a filter that matches no completed mission looks like having none at all.
                EmptyView(
                    image = R.drawable.bg_empty_state,
                    description = UiText.StringResource(R.string.loyalty_mission_completed_empty_message),
                    title = UiText.StringResource(R.string.loyalty_mission_completed_empty_title)
                )
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentPadding = PaddingValues(16.dp)
                ) {
                    items(list) { mission ->
                        MissionCardComponent(
                            data = mission
                        )
                        // Each card, the last one included, is followed by a 16 dp spacer, so the
                        // bottom gap is 16 dp of content padding plus 16 dp of spacer.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}
