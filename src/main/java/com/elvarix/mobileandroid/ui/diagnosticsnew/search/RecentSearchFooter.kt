/*
 * Draws a centered, clickable text below the recent searches, and both its label and its click
 * behavior follow showAllRecentSearch. When the flag is false, the label offers to show more and a
 * click asks the view model to show all. When it is true, the label offers to delete the history
 * and a click calls clearAllRecentSearchKeyword.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.utils.rippleClickable
import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR

internal class RecentSearchFooter(
    private val viewModel: TestPanelSearchViewModel,
    private val showAllRecentSearch: State<Boolean>,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // A new toggle action is built on each composition, and it reads the State only when
            // clicked, so the label and the action stay in step.
            ElvarixMediumText(
                Modifier.align(Alignment.Center).rippleClickable(
                    ToggleShowAllRecentSearchAction(
                        viewModel,
                        showAllRecentSearch
                    )
                ),
                if (showAllRecentSearch.value) stringResource(R.string.search_delete_search_history) else stringResource(
                    R.string.search_show_more_search_history
                ),
                12.sp,
                colorResource(id = PatientR.color.accent_color),
                FontWeight.SemiBold,
                TextAlign.Center,
            )
        }
    }

}
