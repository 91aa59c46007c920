/*
 * Builds the initial filter list as three lazy items in a fixed order: result period, branch, then
 * doctor chip sections. Each section sends chip taps to its own selection callback. The branch and
 * doctor sections share the onSeeAll callback, and each one is given its own ModalFilterState,
 * BRANCHES or DOCTORS.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.compose.foundation.lazy.LazyListScope

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.ModalFilterState
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

class InitialsContentLambda3(
    private val periods: List<ChipFilterModel>,
    private val onSelectedResultPeriod: (ChipFilterModel) -> Unit,
    private val branches: List<ChipFilterModel>,
    private val onSeeAll: (ModalFilterState) -> Unit,
    private val onSelectedBranch: (ChipFilterModel) -> Unit,
    private val doctors: List<ChipFilterModel>,
    private val onSelectedDoctor: (ChipFilterModel) -> Unit
) : (
    LazyListScope
) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            item {
                // The period section gets the whole periods list and never shows see all, so a
                // long list appears in full and no onClickSeeAll is passed.
                ChipFilterSection(
                    titleId = R.string.title_result_period,
                    state = ModalFilterState.INITIALS,
                    showSeeAll = false,
                    periods,
                    onSelectedFilter = onSelectedResultPeriod,
                )

            }
            // Only the first five entries are shown; "see all" appears when there are more
            item {
                // With 7 branches, size > 5 is true and only the chips at indices 0 to 4 are
                // shown. With exactly 5, see all stays hidden and all five chips appear.
                ChipFilterSection(
                    titleId = R.string.title_elvarix_branch,
                    state = ModalFilterState.BRANCHES,
                    branches.size > 5,
                    branches.take(5),
                    onClickSeeAll = onSeeAll,
                    onSelectedFilter = onSelectedBranch
                )
            }
            // Doctors use the same five-entry cap. An empty list gives an empty take(5) and
            // showSeeAll false.
            item {
                ChipFilterSection(
                    titleId = R.string.title_doctors_name,
                    state = ModalFilterState.DOCTORS,
                    showSeeAll = doctors.size > 5,
                    doctors.take(5),
                    onClickSeeAll = onSeeAll,
                    onSelectedFilter = onSelectedDoctor
                )
            }
        }
    }

}
