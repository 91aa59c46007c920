/*
 * Renders a white, left-padded row that starts with a summary "Filter" chip and is followed by the
 * period chips. The summary chip is rebuilt on each recomposition from allFilterItems, so its
 * selected state and count always follow the caller's lists. Tapping the summary chip only calls
 * onChipFilterMenuClick, while taps on period chips go straight to onChipFilterItemClick. The
 * caller owns all selection state and must pass new lists to change what is shown.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

@Composable
fun ChipFilterSection(
    modifier: Modifier = Modifier,
    periodFilterItems: List<ChipFilterModel>,
    allFilterItems: List<ChipFilterModel>,
    onChipFilterMenuClick: () -> Unit,
    onChipFilterItemClick: (ChipFilterModel) -> Unit,
) {
        Column(
            modifier = modifier
                .background(Color.White)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only allFilterItems drives the summary chip; selections in periodFilterItems do
                // not affect it.
                val isAnyFilterSelected = allFilterItems.any { it.isSelected }
                // A model is built here rather than passed in, so the summary chip's key and label
                // are fixed to "Filter" and its selection mirrors isAnyFilterSelected.
                val filterLabel =
                    ChipFilterModel(
                        key = "Filter", name = "Filter",
                        isSelected = isAnyFilterSelected,
                    )

                // The filter icon is shown only while no filter is selected
                val filterLeadingIcon = if (!isAnyFilterSelected)
                    R.drawable.ic_filter
                else
                    null
                // The count passed is the number of selected items, so with 2 of 5 filters
                // selected the chip gets count 2 and no leading icon.
                ChipFilterView(
                    modifier = Modifier.padding(end = 4.dp),
                    item = filterLabel,
                    leftIconRes = filterLeadingIcon,
                    count = allFilterItems.count { it.isSelected },
                    onToggleClick = {
                        onChipFilterMenuClick()
                    },
                )

                // Period chips take the caller's click callback unchanged, so toggling a period is
                // handled entirely by the caller.
                ChipFilterListView(
                    modifier = Modifier.background(colorResource(id = R.color.my_plan_main_background)),
                    filterItems = periodFilterItems,
                    onToggleClick = onChipFilterItemClick,
                )
            }
        }
}

@Preview
@Composable
fun ChipFilterSectionPreview() {
    // Because allFilterItems is empty, the summary chip previews as unselected, with a count of 0
    // and the filter icon.
    ChipFilterSection(
        periodFilterItems = listOf(
            ChipFilterModel(key = "Last 7 days", name = "Last 7 days", isSelected = true),
            ChipFilterModel(key = "Last 30 days", name = "Last 30 days", isSelected = false),
            ChipFilterModel(key = "Last 1 month", name = "Last 1 month", isSelected = true)
        ),
        allFilterItems = listOf(),
        onChipFilterMenuClick = {},
        onChipFilterItemClick = {}
    )
}
