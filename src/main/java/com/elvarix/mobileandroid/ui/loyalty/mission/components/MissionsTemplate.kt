/*
 * Lays out a full-screen mission page on a grey background, with a horizontally scrolling row of
 * filter chips on top and caller-supplied content below it. MissionsTemplate passes the filter
 * list and selection callback to MissionFilterSection. Each chip's toggle callback goes straight
 * to onSelectedFilter. No selection state is kept here, so the caller must supply an updated list
 * for the chips to change.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ChipFilterView
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.ui.loyalty.mission.model.MissionsFilter

@Composable
fun MissionsTemplate(
    missionFilters: List<ChipFilterModel>,
    onSelectedFilter: (ChipFilterModel) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = colorResource(id = com.galralin.patient.R.color.sys_grey_1)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MissionFilterSection(
            missionFilters = missionFilters,
            onSelectedFilter = { newSelectedFilter -> onSelectedFilter(newSelectedFilter) },
        )

        // Content runs in the Column's scope, so it stacks under the chips and can use ColumnScope
        // modifiers such as weight.
        content()
    }
}

@Composable
fun MissionFilterSection(
    missionFilters: List<ChipFilterModel>,
    onSelectedFilter: (ChipFilterModel) -> Unit,
) {
    // Remembered state keeps the chip row's scroll position across recompositions, for example
    // when the caller sends back a list with a new selection.
    val state = rememberLazyListState()

    Row(
        modifier =
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the LazyRow the Row's full width after padding, so chips scroll instead
        // of overflowing.
        LazyRow(
            modifier = Modifier.weight(1f),
            state = state,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The index is ignored, and no item keys are given, so items are matched by position.
            itemsIndexed(missionFilters) { _: Int, filter: ChipFilterModel ->
                when (filter.key) {
                    // copy replaces only the name and keeps the key and other fields as received.
                    // A filter carrying ALL's key shows the localized label whatever name it came
                    // with. Unknown keys fall to else and keep their own name.
                    MissionsFilter.ALL.key -> {
                        ChipFilterView(
                            item = filter.copy(name = stringResource(R.string.loyalty_mission_chip_all)),
                            onToggleClick = onSelectedFilter,
                        )
                    }

                    MissionsFilter.HEALTH_SCORE.key -> {
                        ChipFilterView(
                            item = filter.copy(name = stringResource(R.string.loyalty_mission_chip_health_score)),
                            onToggleClick = onSelectedFilter,
                        )
                    }

                    MissionsFilter.ACTIVITY.key -> {
                        ChipFilterView(
                            item = filter.copy(name = stringResource(R.string.loyalty_mission_chip_activity)),
                            onToggleClick = onSelectedFilter,
                        )
                    }

                    else ->
                        ChipFilterView(
                            item = filter,
                            onToggleClick = onSelectedFilter,
                        )
                }
            }
        }
    }
}
