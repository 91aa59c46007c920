/*
 * Draws the lab report header as an elevated surface holding a top bar. Only when showHeader is
 * true does it also show a keyword search bar and a row of filter chips. Every callback is handed
 * straight to those components, so the class keeps no state and the caller handles search and
 * filtering. Its properties are read-only, so a different title or filter list needs a new
 * instance.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ChipFilterSection
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.SearchBarView
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

internal class LabTestReportsTemplateSurfaceContent(
    private val headerText: String,
    private val popBack: () -> Unit,
    private val showHeader: Boolean,
    private val onTextChanged: (String) -> Unit,
    private val onTextClear: () -> Unit,
    private val periodFilters: List<ChipFilterModel>,
    private val allFilterItems: List<ChipFilterModel>,
    private val onChipFilterMenuClick: () -> Unit,
    private val onSelectedFilter: (ChipFilterModel) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Surface(
            elevation = 4.dp,
        ) {
            // The 8.dp vertical padding sits above the top bar and below the last child.
            // Horizontal padding is zero, so the top bar spans the full width.
            Column(
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = 8.dp,
                )
            ) {
                // A zero elevation here means only the surrounding Surface casts the 4.dp shadow.
                TopBar(
                    title = headerText,
                    onBackClick = popBack,
                    elevation = 0.dp
                )
                // When this is false, only the top bar is shown, and the search and chip callbacks
                // are never attached to anything.
                if (showHeader) {
                    // The 8.dp bottom padding separates the search bar from the chip row below it.
                    SearchBarView(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 16.dp,
                            bottom = 8.dp,
                        ),
                        onTextChanged = onTextChanged,
                        hint = stringResource(id = R.string.title_search_keyword),
                        onClear = onTextClear,
                    )
                    ChipFilterSection(
                        periodFilterItems = periodFilters,
                        allFilterItems = allFilterItems,
                        onChipFilterMenuClick = onChipFilterMenuClick,
                        onChipFilterItemClick = onSelectedFilter,
                    )
                }
            }
        }
    }
}
